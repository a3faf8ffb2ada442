/*
 * Carries the points drawn on one page as a color, a page number, an end marker and a nested
 * CoordinatePointList, serialized by position 0 to 3 or by name hash. For the point list,
 * createChild supplies an empty CoordinatePointList for code 1 or its hash, and storeField takes
 * the filled list from getter.getModel(). The three primitive fields keep set flags and the list
 * uses null. Every getter throws VModelAccessException until its field is set.
 */
package com.wt.tutor.model;

public class StrokePage
    extends org.prilarex.model.VBaseObjectModel
{
    // hash codes of the field names
    private static final int FIELD_color = 94842723;
    private static final int FIELD_point_list = 1266028013;
    private static final int FIELD_page = 3433103;
    private static final int FIELD_is_last = 2082007179;
    private int color;
    private boolean colorSet;
    private com.wt.tutor.model.CoordinatePointList pointList;
    private int page;
    private boolean pageSet;
    private boolean isLast;
    private boolean isLastSet;

    @Override
    public int baseSize() {
        // Four slots; point_list is position 1, between color and page.
        return super.baseSize() + 4;
    }

    @Override
    public <T extends org.prilarex.model.IVModel> T copyTo(T newObject) {
        if (newObject instanceof StrokePage) {
            StrokePage obj = (StrokePage) newObject;
            obj.color = this.color;
            obj.colorSet = this.colorSet;
            // The list itself is shared, not copied, so points added through one page's list show
            // in the copy.
            obj.pointList = this.pointList;
            obj.page = this.page;
            obj.pageSet = this.pageSet;
            obj.isLast = this.isLast;
            obj.isLastSet = this.isLastSet;
        }
        return super.copyTo(newObject);
    }

    /**
     * The name code or position 1 of point_list builds a CoordinatePointList. All other codes go
     * to the superclass.
     */
    @Override
    public org.prilarex.model.IVModel createChild(boolean isModel, int fieldCode, boolean isArray) {
        org.prilarex.model.IVModel model;
        switch(fieldCode)
        {
            case 1:
            case FIELD_point_list:
                model = new CoordinatePointList();
                break;
            default:
                // The items inside the list are built by CoordinatePointList.createItem, which
                // returns a new CoordinatePoint, not by this method.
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
            case FIELD_point_list:
                setter.writeNamedModel("point_list", this.pointList);
                return;
            case 2:
            case FIELD_page:
                setter.writeNamedInt(this.pageSet, "page", this.page);
                return;
            case 3:
            case FIELD_is_last:
                // The flag goes with the value, so a false that was set and one that was never set
                // reach the setter differently.
                setter.writeNamedBoolean(this.isLastSet, "is_last", this.isLast);
                return;
            default:
                super.fillField(fieldCode, setter);
        }
    }

    public void setPointList(CoordinatePointList pointList) {
        this.pointList = pointList;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
        this.isLastSet = true;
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
            case FIELD_point_list:
                // The cast expects getModel to return the CoordinatePointList that createChild
                // builds for code 1; any other type throws ClassCastException.
                this.setPointList((CoordinatePointList) getter.getModel());
                return true;
            case 2:
            case FIELD_page:
                this.setPage(getter.getInt());
                return true;
            case 3:
            case FIELD_is_last:
                this.setIsLast(getter.getBoolean());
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

    public CoordinatePointList getPointList() {
        if (this.pointList != null) return this.pointList;
        throw new org.prilarex.model.VModelAccessException(this, "point_list");
    }

    public int getPage() {
        if (this.pageSet) return this.page;
        throw new org.prilarex.model.VModelAccessException(this, "page");
    }

    public boolean getIsLast() {
        // Throws until setIsLast has been called or the field has been read, even though the
        // boolean already defaults to false.
        if (this.isLastSet) return this.isLast;
        throw new org.prilarex.model.VModelAccessException(this, "is_last");
    }
}
