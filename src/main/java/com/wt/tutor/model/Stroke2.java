/*
 * Holds two int values, color and page, and three CoordinatePoint children named start, middle and
 * end point, and exchanges them with the model framework by field key. fillField writes each field
 * by key, storeField reads it back through the setter, and createChild makes the CoordinatePoint
 * objects for the three nested keys. The int fields use set flags, while a point field counts as
 * absent when null. Every getter throws VModelAccessException for an absent value.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class Stroke2 extends VBaseObjectModel {
	
	/**
	 * Meaningful only while colorSet is true, because 0 is also the value before any setColor
	 * call.
	 */
	private int color;
	
	private boolean colorSet;
	
	private int page;
	
	private boolean pageSet;
	
	private CoordinatePoint startPoint;
	
	private CoordinatePoint middlePoint;
	
	private CoordinatePoint endPoint;
	
	
	public Stroke2() {
	}
	
	@Override
	public int baseSize() {
		// Five own keys, 0 to 4, are handled below. Any other key falls through to the superclass.
		return super.baseSize() + 5;
	}
	
	public void setColor(int color) {
		this.color = color;
		this.colorSet = true;
	}
	
	public int getColor() {
		if (!this.colorSet)
			throw new VModelAccessException(this, "color");
		return this.color;
	}
	
	public void setPage(int page) {
		this.page = page;
		this.pageSet = true;
	}
	
	public int getPage() {
		if (!this.pageSet)
			throw new VModelAccessException(this, "page");
		return this.page;
	}
	
	public CoordinatePoint getStartPoint() {
		// The exception message uses the written name start_point, the same name fillField writes,
		// not the Java field name.
		if (this.startPoint == null)
			throw new VModelAccessException(this, "start_point");
		return this.startPoint;
	}
	
	public void setStartPoint(CoordinatePoint startPoint) {
		this.startPoint = startPoint;
	}
	
	public CoordinatePoint getMiddlePoint() {
		if (this.middlePoint == null)
			throw new VModelAccessException(this, "middle_point");
		return this.middlePoint;
	}
	
	public void setMiddlePoint(CoordinatePoint middlePoint) {
		this.middlePoint = middlePoint;
	}
	
	public CoordinatePoint getEndPoint() {
		if (this.endPoint == null)
			throw new VModelAccessException(this, "end_point");
		return this.endPoint;
	}
	
	public void setEndPoint(CoordinatePoint endPoint) {
		this.endPoint = endPoint;
	}
	
	// Each field is addressed either by its index or by the hash code of its name.
	@Override
	protected void fillField(int key, IVFieldSetter fieldSetter) {
		switch (key) {
		case 0:
		case 94842723:
			// The int fields pass their flag. The point fields below pass only the reference, with
			// null meaning not set.
			fieldSetter.writeNamedInt(this.colorSet, "color", this.color);
			break;
		case 1:
		case 3433103:
			fieldSetter.writeNamedInt(this.pageSet, "page", this.page);
			break;
		case 2:
		case -1526387853:
			fieldSetter.writeNamedModel("start_point", this.startPoint);
			break;
		case 3:
		case 170610278:
			fieldSetter.writeNamedModel("middle_point", this.middlePoint);
			break;
		case 4:
		case 1948971308:
			fieldSetter.writeNamedModel("end_point", this.endPoint);
			break;
		default:
			super.fillField(key, fieldSetter);
		}
	}
	
	@Override
	protected boolean storeField(int key, IVFieldGetter fieldGetter) {
		boolean r = true;
		switch (key) {
		case 0:
		case 94842723:
			this.setColor(fieldGetter.getInt());
			break;
		case 1:
		case 3433103:
			this.setPage(fieldGetter.getInt());
			break;
		case 2:
		case -1526387853:
			// The cast expects getModel to return a CoordinatePoint for this key; any other model
			// type here raises ClassCastException.
			this.setStartPoint((CoordinatePoint)fieldGetter.getModel());
			break;
		case 3:
		case 170610278:
			this.setMiddlePoint((CoordinatePoint)fieldGetter.getModel());
			break;
		case 4:
		case 1948971308:
			this.setEndPoint((CoordinatePoint)fieldGetter.getModel());
			break;
		default:
			r = super.storeField(key, fieldGetter);
		}
		return r;
	}
	
	@Override
	public <T extends IVModel> T copyTo(T model) {
		// The point references are shared, not cloned, so changing a point through the copy also
		// changes it in this stroke.
		if (model instanceof Stroke2) {
			Stroke2 o = (Stroke2) model;
			o.color = this.color;
			o.colorSet = this.colorSet;
			o.page = this.page;
			o.pageSet = this.pageSet;
			o.startPoint = this.startPoint;
			o.middlePoint = this.middlePoint;
			o.endPoint = this.endPoint;
		}
		return super.copyTo(model);
	}
	
	@Override
	public IVModel createChild(boolean list, int key, boolean committed) {
		IVModel child;
		switch (key) {
		// The three name-hash keys and indices 2 to 4 create a CoordinatePoint.
		case 2:
		case -1526387853:
			child = new CoordinatePoint();
			break;
		case 3:
		case 170610278:
			child = new CoordinatePoint();
			break;
		case 4:
		case 1948971308:
			child = new CoordinatePoint();
			break;
		default:
			// Keys that don't name a point get whatever the superclass creates.
			child = super.createChild(list, key, committed);
			break;
		}
		return child;
	}
	
}
