/*
 * Wraps one security string for a field stream: fillField writes it and storeField reads it under
 * index 0 or its second key, and every other id goes to the superclass. getSecurity throws
 * VModelAccessException while the value is null.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class SecurityInfo extends VBaseObjectModel {

	private String security;

	public void setSecurity(String security) {
		this.security = security;
	}
				
	public String getSecurity(){
		
		if (security == null) {
			throw new VModelAccessException(this,"security");
		}
		
		return security;
	}

	@Override
	public int baseSize() {
		// Adds 1 for the single field at index 0.
		return super.baseSize() + 1;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends IVModel> T copyTo(T model) {
		if(model instanceof SecurityInfo){
			SecurityInfo vmodel = (SecurityInfo) model;
			// A target that is not a SecurityInfo gets only the superclass copy.
			vmodel.security = this.security;
		}
		return super.copyTo(model);
	}
	
	@Override
	protected void fillField(int id,IVFieldSetter stream) {
		// a field is addressed by its index or by the hash of its name
		switch(id){
		case 0:
		case 949122880:
			stream.writeNamedString("security", this.security);
			break;
		default:
			super.fillField(id,stream);
		}
	}
	
	@Override
	protected boolean storeField(int id,IVFieldGetter stream) {
		// Stays true when the id matched here.
		boolean ret = true;
		switch(id){
		case 0:
		case 949122880:
			this.setSecurity(stream.getString());
			break;
		default:
			ret = super.storeField(id,stream);
		}
		return ret;
	}
}
