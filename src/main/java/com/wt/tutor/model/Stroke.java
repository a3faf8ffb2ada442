/*
 * Describes one stroke by color, page number and start and end CoordinatePoint models, and maps
 * these to and from a field stream. The int getters check set flags and the point getters check
 * for null, each throwing VModelAccessException when unset. createChild supplies CoordinatePoint
 * objects for the two point keys, and storeField casts the stream model to that type.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class Stroke extends VBaseObjectModel {

	private int color;
	private boolean colorSet;

	public void setColor(int color) {
		this.color = color;
		this.colorSet = true;
	}
				
	public int getColor(){
		
		// A color of 0 that was set still passes; the flag, not the value, decides.
		if (!colorSet) {
			throw new VModelAccessException(this,"color");
		}
		
		return color;
	}
	
	private int page;
	private boolean pageSet;

	public void setPage(int page) {
		this.page = page;
		this.pageSet = true;
	}
				
	public int getPage(){
		
		if (!pageSet) {
			throw new VModelAccessException(this,"page");
		}
		
		return page;
	}
	
	private CoordinatePoint startPoint;

	public void setStartPoint(CoordinatePoint startPoint) {
		this.startPoint = startPoint;
	}
				
	public CoordinatePoint getStartPoint(){
		
		// Null covers both never set and explicitly set to null.
		if (startPoint == null) {
			throw new VModelAccessException(this,"start_point");
		}
		
		return startPoint;
	}
	
	private CoordinatePoint endPoint;

	public void setEndPoint(CoordinatePoint endPoint) {
		this.endPoint = endPoint;
	}
				
	public CoordinatePoint getEndPoint(){
		
		if (endPoint == null) {
			throw new VModelAccessException(this,"end_point");
		}
		
		return endPoint;
	}

	@Override
	public int baseSize() {
		// Adds 4 for indices 0 through 3.
		return super.baseSize() + 4;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends IVModel> T copyTo(T model) {
		if(model instanceof Stroke){
			Stroke vmodel = (Stroke) model;
			vmodel.color = this.color;
			vmodel.colorSet = this.colorSet;
			vmodel.page = this.page;
			vmodel.pageSet = this.pageSet;
			// Point references are assigned, so both strokes hold the same CoordinatePoint
			// objects.
			vmodel.startPoint = this.startPoint;
			vmodel.endPoint = this.endPoint;
		}
		return super.copyTo(model);
	}
	
	@Override
	protected void fillField(int id,IVFieldSetter stream) {
		// a field is addressed by its index or by the hash of its name
		switch(id){
		case 0:
		case 94842723:
			// Int fields hand their set flag to the stream with the value; the point fields pass
			// only the model, which may be null.
			stream.writeNamedInt(colorSet, "color", this.color);
			break;
		case 1:
		case 3433103:
			stream.writeNamedInt(pageSet, "page", this.page);
			break;
		// Label order within a case is irrelevant.
		case -1526387853:
		case 2:
			stream.writeNamedModel("start_point", this.startPoint);
			break;
		case 3:
		case 1948971308:
			stream.writeNamedModel("end_point", this.endPoint);
			break;
		default:
			super.fillField(id,stream);
		}
	}
	
	@Override
	protected boolean storeField(int id,IVFieldGetter stream) {
		// True for every id matched here.
		boolean ret = true;
		switch(id){
		case 0:
		case 94842723:
			this.setColor(stream.getInt());
			break;
		case 1:
		case 3433103:
			this.setPage(stream.getInt());
			break;
		case -1526387853:
		case 2:
			// The cast throws ClassCastException if the stream yields another model type.
			this.setStartPoint((CoordinatePoint)stream.getModel());
			break;
		case 3:
		case 1948971308:
			this.setEndPoint((CoordinatePoint)stream.getModel());
			break;
		default:
			ret = super.storeField(id,stream);
		}
		return ret;
	}

	@Override
	public IVModel createChild(boolean isArray,int id,boolean isObject) {
		IVModel model;
		switch(id){
		// Each point key has its own hash and index, so both cases are needed to build a
		// CoordinatePoint for either end.
		case -1526387853:
		case 2:
			model = new CoordinatePoint();
			break;
		case 3:
		case 1948971308:
			model = new CoordinatePoint();
			break;
		default:
			model = super.createChild(isArray, id, isObject);
		}
		return model;
	}
}
