/*
 * Holds a point as two floats that the base class serializes as x_value and y_value, chosen by
 * position 0 or 1 or by the name hash. Each coordinate has its own set flag, so a point with only
 * x read still throws when getY is called.
 */
package com.wt.tutor.model;

public class CoordinatePoint
    extends org.prilarex.model.VBaseObjectModel
{
    // hash codes of the field names
    private static final int FIELD_x_value = 1958001386;
    private static final int FIELD_y_value = -1449462229;
    private float x;
    private boolean xSet;
    private float y;
    private boolean ySet;

    @Override
    public int baseSize() {
        // Two slots, matching positions 0 and 1 in both switches.
        return super.baseSize() + 2;
    }

    @Override
    public <T extends org.prilarex.model.IVModel> T copyTo(T newObject) {
        if (newObject instanceof CoordinatePoint) {
            CoordinatePoint obj = (CoordinatePoint) newObject;
            obj.x = this.x;
            obj.xSet = this.xSet;
            obj.y = this.y;
            obj.ySet = this.ySet;
        }
        return super.copyTo(newObject);
    }

    public void setX(float x) {
        this.x = x;
        this.xSet = true;
    }

    // fields are addressed either by their position or by the hash of their name
    @Override
    protected void fillField(int fieldCode, org.prilarex.model.IVFieldSetter setter) {
        switch(fieldCode)
        {
            case 0:
            case FIELD_x_value:
                // The flag goes with the value, so the setter can tell an x that was never set
                // from 0.0f.
                setter.writeNamedFloat(this.xSet, "x_value", this.x);
                return;
            case 1:
            case FIELD_y_value:
                setter.writeNamedFloat(this.ySet, "y_value", this.y);
                return;
            default:
                super.fillField(fieldCode, setter);
        }
    }

    @Override
    protected boolean storeField(int fieldCode, org.prilarex.model.IVFieldGetter getter) {
        switch(fieldCode)
        {
            case 0:
            case FIELD_x_value:
                this.setX(getter.getFloat());
                return true;
            case 1:
            case FIELD_y_value:
                this.setY(getter.getFloat());
                return true;
            default:
                return super.storeField(fieldCode, getter);
        }
    }

    public float getX() {
        // Reads the flag only, so after setX(0f) this returns 0.0 rather than throwing.
        if (this.xSet) return this.x;
        throw new org.prilarex.model.VModelAccessException(this, "x_value");
    }

    public void setY(float y) {
        this.y = y;
        this.ySet = true;
    }

    public float getY() {
        if (this.ySet) return this.y;
        throw new org.prilarex.model.VModelAccessException(this, "y_value");
    }
}
