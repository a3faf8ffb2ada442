/*
 * Holds a task's id, subject, status and type and maps them to and from a field stream. It has
 * setters but no getters, so values leave only through fillField or copyTo. storeField routes each
 * id through the setter, which also marks the primitive's set flag.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

public class TaskModel extends VBaseObjectModel {

	private long id;
	private boolean idSet;
	
	public void setId(long id) {
		this.id = id;
		this.idSet = true;
	}
	
	private String subject;
	
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
	private int status;
	private boolean statusSet;

	public void setStatus(int status) {
		this.status = status;
		this.statusSet = true;
	}
	
	private int type;
	private boolean typeSet;

	public void setType(int type) {
		this.type = type;
		this.typeSet = true;
	}

	@Override
	public int baseSize() {
		// Adds 4 for field indices 0 through 3.
		return super.baseSize() + 4;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends IVModel> T copyTo(T model) {
		if(model instanceof TaskModel){
			TaskModel vmodel = (TaskModel) model;
			vmodel.id = this.id;
			vmodel.idSet = this.idSet;
			// Copy order differs from declaration order, but every field and flag is copied.
			vmodel.type = this.type;
			vmodel.typeSet = this.typeSet;
			vmodel.status = this.status;
			vmodel.statusSet = this.statusSet;
			vmodel.subject = this.subject;
		}
		return super.copyTo(model);
	}
	
	@Override
	protected void fillField(int id,IVFieldSetter stream) {
		// a field is addressed by its index or by the hash of its name
		switch(id){
		// Indices run id 0, type 1, status 2, subject 3, not the order the fields are declared in.
		case 0:
		case 3355:
			stream.writeNamedLong(idSet, "id", this.id);
			break;
		case -1867885268:
		case 3:
			stream.writeNamedString("subject", this.subject);
			break;
		case -892481550:
		case 2:
			stream.writeNamedInt(statusSet, "status", this.status);
			break;
		case 1:
		case 3575610:
			stream.writeNamedInt(typeSet, "type", this.type);
			break;
		default:
			super.fillField(id,stream);
		}
	}
	
	@Override
	protected boolean storeField(int id,IVFieldGetter stream) {
		// True when matched here; other ids return the superclass result.
		boolean ret = true;
		switch(id){
		case 0:
		case 3355:
			// A set id of 0 still marks idSet true.
			this.setId(stream.getLong());
			break;
		case -1867885268:
		case 3:
			this.setSubject(stream.getString());
			break;
		case -892481550:
		case 2:
			this.setStatus(stream.getInt());
			break;
		case 1:
		case 3575610:
			this.setType(stream.getInt());
			break;
		default:
			ret = super.storeField(id,stream);
		}
		return ret;
	}
}
