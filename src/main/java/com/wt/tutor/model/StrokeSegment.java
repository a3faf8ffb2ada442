/*
 * Describes one straight stroke on a page, with a color, between two CoordinatePoint endpoints,
 * serialized by position 0 to 3 or by name hash. createChild builds an empty CoordinatePoint for
 * either endpoint code, and storeField receives the filled point from getter.getModel(). color and
 * page use set flags and the two points use null, so each getter throws VModelAccessException
 * until its field is set.
 */
package com.wt.tutor.model;

public class StrokeSegment
    extends org.prilarex.model.VBaseObjectModel
{
    // hash codes of the field names
    private static final int FIELD_color = 94842723;
    private static final int FIELD_page = 3433103;
    private static final int FIELD_start_point = -1526387853;
    private static final int FIELD_end_point = 1948971308;
    private int color;
    private boolean colorSet;
    private int page;
    private boolean pageSet;
    private com.wt.tutor.model.CoordinatePoint startPoint;
    private com.wt.tutor.model.CoordinatePoint endPoint;

    @Override
    public int baseSize() {
        // Four slots: color 0, page 1, start_point 2, end_point 3.
        return super.baseSize() + 4;
    }

    @Override
    public <T extends org.prilarex.model.IVModel> T copyTo(T newObject) {
        if (newObject instanceof StrokeSegment) {
            StrokeSegment obj = (StrokeSegment) newObject;
            obj.color = this.color;
            obj.colorSet = this.colorSet;
            obj.page = this.page;
            obj.pageSet = this.pageSet;
            // The endpoint objects are shared with the copy, so changing a coordinate through one
            // segment changes it in the other.
            obj.startPoint = this.startPoint;
            obj.endPoint = this.endPoint;
        }
        return super.copyTo(newObject);
    }

    /**
     * The name codes and positions 2 and 3 of the two point fields build a CoordinatePoint here.
     * Every other code goes to the superclass.
     */
    @Override
    public org.prilarex.model.IVModel createChild(boolean isModel, int fieldCode, boolean isArray) {
        org.prilarex.model.IVModel model;
        switch(fieldCode)
        {
            // Both endpoints get the same type, so start and end differ only by the code passed
            // in.
            case 2:
            case FIELD_start_point:
                model = new CoordinatePoint();
                break;
            case 3:
            case FIELD_end_point:
                model = new CoordinatePoint();
                break;
            default:
                model = super.createChild(isModel, fieldCode, isArray);
        }
        return model;
    }

    public void setColor(int color) {
        this.color = color;
        this.colorSet = true;
    }

    // fields are addressed either by their position or by the hash of their name
    @Override
    protected void fillField(int fieldCode, org.prilarex.model.IVFieldSetter setter) {
        switch(fieldCode)
        {
            case 0:
            case FIELD_color:
                setter.writeNamedInt(this.colorSet, "color", this.color);
                return;
            case 1:
            case FIELD_page:
                setter.writeNamedInt(this.pageSet, "page", this.page);
                return;
            case 2:
            case FIELD_start_point:
                // Writes each point as a nested model, whose own fields are handled by
                // CoordinatePoint.fillField.
                setter.writeNamedModel("start_point", this.startPoint);
                return;
            case 3:
            case FIELD_end_point:
                setter.writeNamedModel("end_point", this.endPoint);
                return;
            default:
                super.fillField(fieldCode, setter);
        }
    }

    public void setStartPoint(CoordinatePoint startPoint) {
        this.startPoint = startPoint;
    }

    @Override
    protected boolean storeField(int fieldCode, org.prilarex.model.IVFieldGetter getter) {
        switch(fieldCode)
        {
            case 0:
            case FIELD_color:
                this.setColor(getter.getInt());
                return true;
            case 1:
            case FIELD_page:
                this.setPage(getter.getInt());
                return true;
            case 2:
            case FIELD_start_point:
                // Both point casts rely on createChild having built a CoordinatePoint for these
                // codes; any other type throws ClassCastException.
                this.setStartPoint((CoordinatePoint) getter.getModel());
                return true;
            case 3:
            case FIELD_end_point:
                this.setEndPoint((CoordinatePoint) getter.getModel());
                return true;
            default:
                return super.storeField(fieldCode, getter);
        }
    }

    public int getColor() {
        if (this.colorSet) return this.color;
        throw new org.prilarex.model.VModelAccessException(this, "color");
    }

    public void setPage(int page) {
        this.page = page;
        this.pageSet = true;
    }

    public void setEndPoint(CoordinatePoint endPoint) {
        this.endPoint = endPoint;
    }

    public int getPage() {
        if (this.pageSet) return this.page;
        throw new org.prilarex.model.VModelAccessException(this, "page");
    }

    public CoordinatePoint getStartPoint() {
        // Throws when no start point is attached. A point whose coordinates are unset is still
        // returned, and only its own getX or getY throws.
        if (this.startPoint != null) return this.startPoint;
        throw new org.prilarex.model.VModelAccessException(this, "start_point");
    }

    public CoordinatePoint getEndPoint() {
        if (this.endPoint != null) return this.endPoint;
        throw new org.prilarex.model.VModelAccessException(this, "end_point");
    }
}
