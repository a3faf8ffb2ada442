/*
 * Holds one talk billing record (id, talk time, student id, a nested TeacherProfile, a time value
 * and billing type and number) and maps it to and from a field stream. Getters exist only for
 * teacher, time and billing number; the primitives throw VModelAccessException until their setters
 * run, and teacher throws while null. storeField fills fields through the setters, createChild
 * builds the TeacherProfile it casts, and copyTo copies every value and flag into another
 * TalkBill.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class TalkBill extends VBaseObjectModel {

	private long id;
	private boolean idSet;
	
	public void setId(long id) {
		this.id = id;
		this.idSet = true;
	}
	
	private long talkTime;
	/**
	 * talkTime and time are separate long fields with separate keys and flags; setting one never
	 * sets the other.
	 */
	private boolean talkTimeSet;

	public void setTalkTime(long talkTime) {
		this.talkTime = talkTime;
		this.talkTimeSet = true;
	}
	
	private long studentId;
	private boolean studentIdSet;

	public void setStudentId(long studentId) {
		this.studentId = studentId;
		this.studentIdSet = true;
	}
	
	private TeacherProfile teacher;

	public void setTeacher(TeacherProfile teacher) {
		this.teacher = teacher;
	}
				
	public TeacherProfile getTeacher(){
		
		if (teacher == null) {
			throw new VModelAccessException(this,"teacher");
		}
		
		return teacher;
	}
	
	private long time;
	private boolean timeSet;

	public void setTime(long time) {
		this.time = time;
		this.timeSet = true;
	}
				
	public long getTime(){
		
		// Tests timeSet rather than the value, so a set time of 0 is returned.
		if (!timeSet) {
			throw new VModelAccessException(this,"time");
		}
		
		return time;
	}
	
	private int billingType;
	private boolean billingTypeSet;

	public void setBillingType(int billingType) {
		this.billingType = billingType;
		this.billingTypeSet = true;
	}
	
	private int billingNum;
	private boolean billingNumSet;

	public void setBillingNum(int billingNum) {
		this.billingNum = billingNum;
		this.billingNumSet = true;
	}
				
	public int getBillingNum(){
		
		if (!billingNumSet) {
			// The key name in the exception matches the stream key billing_num.
			throw new VModelAccessException(this,"billing_num");
		}
		
		return billingNum;
	}

	@Override
	public int baseSize() {
		// Adds 7 for the field indices 0 through 6.
		return super.baseSize() + 7;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends IVModel> T copyTo(T model) {
		if(model instanceof TalkBill){
			TalkBill vmodel = (TalkBill) model;
			vmodel.id = this.id;
			vmodel.idSet = this.idSet;
			vmodel.talkTime = this.talkTime;
			vmodel.talkTimeSet = this.talkTimeSet;
			vmodel.studentId = this.studentId;
			vmodel.studentIdSet = this.studentIdSet;
			// Teacher is assigned by reference, so both bills hold the same TeacherProfile.
			vmodel.teacher = this.teacher;
			vmodel.time = this.time;
			vmodel.timeSet = this.timeSet;
			vmodel.billingType = this.billingType;
			vmodel.billingTypeSet = this.billingTypeSet;
			vmodel.billingNum = this.billingNum;
			vmodel.billingNumSet = this.billingNumSet;
		}
		return super.copyTo(model);
	}
	
	@Override
	protected void fillField(int id,IVFieldSetter stream) {
		// a field is addressed by its index or by the hash of its name
		switch(id){
		case 0:
		case 3355:
			// The long and int fields pass their set flag to the stream with the value; teacher
			// passes only the model, possibly null.
			stream.writeNamedLong(idSet, "id", this.id);
			break;
		case -1736646016:
		case 1:
			stream.writeNamedLong(talkTimeSet, "talk_time", this.talkTime);
			break;
		case -1032420961:
		case 2:
			stream.writeNamedLong(studentIdSet, "student_id", this.studentId);
			break;
		case -1439577118:
		case 3:
			stream.writeNamedModel("teacher", this.teacher);
			break;
		case 4:
		case 3560141:
			stream.writeNamedLong(timeSet, "time", this.time);
			break;
		case -1423541634:
		case 5:
			stream.writeNamedInt(billingTypeSet, "billing_type", this.billingType);
			break;
		case 6:
		case 92620738:
			stream.writeNamedInt(billingNumSet, "billing_num", this.billingNum);
			break;
		default:
			super.fillField(id,stream);
		}
	}
	
	@Override
	protected boolean storeField(int id,IVFieldGetter stream) {
		// True for ids handled here; anything else returns the superclass result.
		boolean ret = true;
		switch(id){
		case 0:
		case 3355:
			this.setId(stream.getLong());
			break;
		case -1736646016:
		case 1:
			// talk_time, student_id and time are read as longs and billing_type and billing_num as
			// ints, matching their setters.
			this.setTalkTime(stream.getLong());
			break;
		case -1032420961:
		case 2:
			this.setStudentId(stream.getLong());
			break;
		case -1439577118:
		case 3:
			// The cast throws ClassCastException if the stream holds a model of another type.
			this.setTeacher((TeacherProfile)stream.getModel());
			break;
		case 4:
		case 3560141:
			this.setTime(stream.getLong());
			break;
		case -1423541634:
		case 5:
			this.setBillingType(stream.getInt());
			break;
		case 6:
		case 92620738:
			this.setBillingNum(stream.getInt());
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
		// Only the teacher name hash or index 3 yields a TeacherProfile; all other ids go to the
		// superclass.
		case -1439577118:
		case 3:
			model = new TeacherProfile();
			break;
		default:
			model = super.createChild(isArray, id, isObject);
		}
		return model;
	}
}
