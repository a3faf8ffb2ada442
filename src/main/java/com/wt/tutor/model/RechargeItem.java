/*
 * Pairs a nested RechargePackage model with an image string and maps both to and from a field
 * stream. Getters throw VModelAccessException while a field is null; hasImg lets callers test the
 * image first, while the package has no such check. createChild builds the RechargePackage that
 * storeField then casts.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class RechargeItem extends VBaseObjectModel {

	private RechargePackage rechargePackage;

	public void setRechargePackage(RechargePackage rechargePackage) {
		this.rechargePackage = rechargePackage;
	}
				
	public RechargePackage getRechargePackage(){
		
		// Null means never set or set to null; both throw.
		if (rechargePackage == null) {
			throw new VModelAccessException(this,"recharge_package");
		}
		
		return rechargePackage;
	}
	
	private String img;

	public void setImg(String img) {
		this.img = img;
	}
				
	public String getImg(){
		
		if (img == null) {
			throw new VModelAccessException(this,"img");
		}
		
		return img;
	}
	
	public boolean hasImg(){
		
		return img != null;
	}	

	@Override
	public int baseSize() {
		// Adds 2 for the two indices, 0 and 1, handled below.
		return super.baseSize() + 2;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends IVModel> T copyTo(T model) {
		if(model instanceof RechargeItem){
			RechargeItem vmodel = (RechargeItem) model;
			// Assigns the reference, so both items share one RechargePackage object.
			vmodel.rechargePackage = this.rechargePackage;
			vmodel.img = this.img;
		}
		return super.copyTo(model);
	}
	
	@Override
	protected void fillField(int id,IVFieldSetter stream) {
		// a field is addressed by its index or by the hash of its name
		switch(id){
		case -2119318866:
		case 0:
			stream.writeNamedModel("recharge_package", this.rechargePackage);
			break;
		case 1:
		case 104387:
			stream.writeNamedString("img", this.img);
			break;
		default:
			super.fillField(id,stream);
		}
	}
	
	@Override
	protected boolean storeField(int id,IVFieldGetter stream) {
		// True for ids handled here; others return the superclass result.
		boolean ret = true;
		switch(id){
		case -2119318866:
		case 0:
			// The cast throws ClassCastException if the stream returns a model of another type.
			this.setRechargePackage((RechargePackage)stream.getModel());
			break;
		case 1:
		case 104387:
			this.setImg(stream.getString());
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
		// The name hash or index 0 of recharge_package builds a RechargePackage here; all other
		// ids go to the superclass.
		case -2119318866:
		case 0:
			model = new RechargePackage();
			break;
		default:
			model = super.createChild(isArray, id, isObject);
		}
		return model;
	}
}
