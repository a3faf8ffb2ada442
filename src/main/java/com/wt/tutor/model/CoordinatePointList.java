package com.wt.tutor.model;

public class CoordinatePointList
    extends org.prilarex.model.AVListModel
{
    protected CoordinatePoint createCoordinatePoint() {
        return new CoordinatePoint();
    }

    /**
     * Overriding createCoordinatePoint in a subclass changes the element c() returns.
     */
    @Override
    protected org.prilarex.model.IVModel c() {
        return createCoordinatePoint();
    }
}
