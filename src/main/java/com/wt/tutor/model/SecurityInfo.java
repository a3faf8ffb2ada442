package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

/**
 * Holds one string; getSecurity throws rather than return null when it is missing.
 */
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

	/**
	 * One field, so the superclass value grows by 1.
	 */
	@Override
	public int a() {
		return super.a() + 1;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends IVModel> T a(T model) {
		if(model instanceof SecurityInfo){
			SecurityInfo vmodel = (SecurityInfo) model;
			vmodel.security = this.security;
		}
		return super.a(model);
	}
	
	@Override
	protected void a(int id,IVFieldSetter stream) {
		// a field is addressed by its index or by the hash of its name
		switch(id){
		// Index 0 and the name hash of security address the same field.
		case 0:
		case 949122880:
			stream.a("security", this.security);
			break;
		default:
			super.a(id,stream);
		}
	}
	
	@Override
	protected boolean a(int id,IVFieldGetter stream) {
		boolean ret = true;
		switch(id){
		case 0:
		case 949122880:
			this.setSecurity(stream.i());
			break;
		default:
			ret = super.a(id,stream);
		}
		return ret;
	}
}
