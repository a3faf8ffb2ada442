package com.wt.tutor.model;

public class CoordinatePointList
    extends org.prilarex.model.AVListModel<CoordinatePoint>
{
    protected CoordinatePoint createCoordinatePoint() {
        return new CoordinatePoint();
    }

    /**
     * Overriding createCoordinatePoint in a subclass changes the element createItem() returns.
     */
    @Override
    protected CoordinatePoint createItem() {
        return createCoordinatePoint();
    }
}
