/*
 * Describes an image on a numbered page with a file name, two float scale factors and an int
 * angle, serialized one field at a time by the base class. Positions follow the case labels rather
 * than the order of declaration: fileName is position 0 and page is position 1, even though page's
 * constant is declared first. The primitive fields each track a set flag and the file name uses
 * null. Every getter throws VModelAccessException while its field is unset.
 */
package com.wt.tutor.model;

public class PageImage
    extends org.prilarex.model.VBaseObjectModel
{
    // hash codes of the field names
    private static final int FIELD_page = 3433103;
    private static final int FIELD_fileName = -735721945;
    private static final int FIELD_width_scale = -1957057135;
    private static final int FIELD_height_scale = -1938144206;
    private static final int FIELD_angle = 92960979;
    private String fileName;
    private int page;
    private boolean pageSet;
    private float widthScale;
    private boolean widthScaleSet;
    private float heightScale;
    private boolean heightScaleSet;
    private int angle;
    private boolean angleSet;

    @Override
    public int baseSize() {
        // Five slots for positions 0 to 4.
        return super.baseSize() + 5;
    }

    @Override
    public <T extends org.prilarex.model.IVModel> T copyTo(T newObject) {
        // Copies each value together with its flag. A target that is not a PageImage gets only the
        // base class fields.
        if (newObject instanceof PageImage) {
            PageImage obj = (PageImage) newObject;
            obj.fileName = this.fileName;
            obj.page = this.page;
            obj.pageSet = this.pageSet;
            obj.widthScale = this.widthScale;
            obj.widthScaleSet = this.widthScaleSet;
            obj.heightScale = this.heightScale;
            obj.heightScaleSet = this.heightScaleSet;
            obj.angle = this.angle;
            obj.angleSet = this.angleSet;
        }
        return super.copyTo(newObject);
    }

    public void setWidthScale(float widthScale) {
        this.widthScale = widthScale;
        this.widthScaleSet = true;
    }

    public void setPage(int page) {
        this.page = page;
        this.pageSet = true;
    }

    // fields are addressed either by their position or by the hash of their name
    @Override
    protected void fillField(int fieldCode, org.prilarex.model.IVFieldSetter setter) {
        switch(fieldCode)
        {
            // The order of cases in the switch does not matter; the label is what maps page to
            // position 1. storeField uses the same mapping, so both switches must change together
            // if positions are reordered.
            case 1:
            case FIELD_page:
                setter.writeNamedInt(this.pageSet, "page", this.page);
                return;
            case 0:
            case FIELD_fileName:
                setter.writeNamedString("fileName", this.fileName);
                return;
            case 2:
            case FIELD_width_scale:
                // The width and height scales have separate flags, so one can be set while the
                // other still reads as unset.
                setter.writeNamedFloat(this.widthScaleSet, "width_scale", this.widthScale);
                return;
            case 3:
            case FIELD_height_scale:
                setter.writeNamedFloat(this.heightScaleSet, "height_scale", this.heightScale);
                return;
            case 4:
            case FIELD_angle:
                setter.writeNamedInt(this.angleSet, "angle", this.angle);
                return;
            default:
                super.fillField(fieldCode, setter);
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    protected boolean storeField(int fieldCode, org.prilarex.model.IVFieldGetter getter) {
        switch(fieldCode)
        {
            case 1:
            case FIELD_page:
                this.setPage(getter.getInt());
                return true;
            case 0:
            case FIELD_fileName:
                this.setFileName(getter.getString());
                return true;
            case 2:
            case FIELD_width_scale:
                this.setWidthScale(getter.getFloat());
                return true;
            case 3:
            case FIELD_height_scale:
                this.setHeightScale(getter.getFloat());
                return true;
            case 4:
            case FIELD_angle:
                this.setAngle(getter.getInt());
                return true;
            default:
                return super.storeField(fieldCode, getter);
        }
    }

    public String getFileName() {
        // An empty file name counts as set; only null throws.
        if (this.fileName != null) return this.fileName;
        throw new org.prilarex.model.VModelAccessException(this, "fileName");
    }

    public void setHeightScale(float heightScale) {
        this.heightScale = heightScale;
        this.heightScaleSet = true;
    }

    public void setAngle(int angle) {
        this.angle = angle;
        this.angleSet = true;
    }

    public int getPage() {
        // After setPage(0) this returns 0; before any setPage call or read it throws.
        if (this.pageSet) return this.page;
        throw new org.prilarex.model.VModelAccessException(this, "page");
    }

    public float getWidthScale() {
        if (this.widthScaleSet) return this.widthScale;
        throw new org.prilarex.model.VModelAccessException(this, "width_scale");
    }

    public float getHeightScale() {
        if (this.heightScaleSet) return this.heightScale;
        throw new org.prilarex.model.VModelAccessException(this, "height_scale");
    }

    public int getAngle() {
        // The angle is returned as stored, with no range check.
        if (this.angleSet) return this.angle;
        throw new org.prilarex.model.VModelAccessException(this, "angle");
    }
}
