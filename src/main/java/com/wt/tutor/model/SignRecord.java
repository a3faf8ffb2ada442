/*
 * Holds one sign record (student id, sign time, day, month, year and a sign package number) and
 * maps it to and from a field stream. Only day, month and year have getters; each throws
 * VModelAccessException until its setter has run, which storeField does when the stream supplies
 * that field. copyTo carries every value and set flag to another SignRecord.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class SignRecord extends VBaseObjectModel {

	private long studentId;
	/**
	 * Setters only ever set a flag true; it can become false again only through copyTo from an
	 * unset source.
	 */
	private boolean studentIdSet;
	
	public void setStudentId(long studentId) {
		this.studentId = studentId;
		this.studentIdSet = true;
	}
	
	private String signTime;

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}
	
	private int day;
	private boolean dayset;

	public void setDay(int day) {
		this.day = day;
		this.dayset = true;
	}
				
	public int getDay(){
		
		// A day of 0 read from the stream passes this check, since the flag, not the value, is
		// tested.
		if (!dayset) {
			throw new VModelAccessException(this,"day");
		}
		
		return day;
	}
	
	private int month;
	private boolean monthset;

	public void setMonth(int month) {
		this.month = month;
		this.monthset = true;
	}
				
	public int getMonth(){
		
		if (!monthset) {
			throw new VModelAccessException(this,"month");
		}
		
		return month;
	}
	
	private int year;
	private boolean yearset;

	public void setYear(int year) {
		this.year = year;
		this.yearset = true;
	}
				
	public int getYear(){
		
		if (!yearset) {
			throw new VModelAccessException(this,"year");
		}
		
		return year;
	}
	
	private int signPackage;
	private boolean signPackageSet;

	public void setSignPackage(int signPackage) {
		this.signPackage = signPackage;
		this.signPackageSet = true;
	}

	@Override
	public int baseSize() {
		// Adds 6 for indices 0 through 5, one per field.
		return super.baseSize() + 6;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends IVModel> T copyTo(T model) {
		if(model instanceof SignRecord){
			SignRecord vmodel = (SignRecord) model;
			vmodel.studentId = this.studentId;
			vmodel.studentIdSet = this.studentIdSet;
			vmodel.signTime = this.signTime;
			vmodel.day = this.day;
			vmodel.dayset = this.dayset;
			vmodel.month = this.month;
			vmodel.monthset = this.monthset;
			vmodel.year = this.year;
			vmodel.yearset = this.yearset;
			vmodel.signPackage = this.signPackage;
			vmodel.signPackageSet = this.signPackageSet;
		}
		return super.copyTo(model);
	}
	
	@Override
	protected void fillField(int id,IVFieldSetter stream) {
		// a field is addressed by its index or by the hash of its name
		switch(id){
		case -1972967242:
		case 0:
			// Keys here are written as studentId and signTime in camel case, and the int and long
			// fields pass their set flag with the value.
			stream.writeNamedLong(studentIdSet, "studentId", this.studentId);
			break;
		case 1:
		case 311328298:
			stream.writeNamedString("signTime", this.signTime);
			break;
		case 2:
		case 99228:
			stream.writeNamedInt(dayset, "day", this.day);
			break;
		case 3:
		case 104080000:
			stream.writeNamedInt(monthset, "month", this.month);
			break;
		case 4:
		case 3704893:
			stream.writeNamedInt(yearset, "year", this.year);
			break;
		case -1841074231:
		case 5:
			stream.writeNamedInt(signPackageSet, "signPackage", this.signPackage);
			break;
		default:
			super.fillField(id,stream);
		}
	}
	
	@Override
	protected boolean storeField(int id,IVFieldGetter stream) {
		// True for any id matched below; unmatched ids return the superclass result.
		boolean ret = true;
		switch(id){
		case -1972967242:
		case 0:
			// Read as a long to match setStudentId; the int fields use getInt.
			this.setStudentId(stream.getLong());
			break;
		case 1:
		case 311328298:
			this.setSignTime(stream.getString());
			break;
		case 2:
		case 99228:
			this.setDay(stream.getInt());
			break;
		case 3:
		case 104080000:
			this.setMonth(stream.getInt());
			break;
		case 4:
		case 3704893:
			this.setYear(stream.getInt());
			break;
		case -1841074231:
		case 5:
			this.setSignPackage(stream.getInt());
			break;
		default:
			ret = super.storeField(id,stream);
		}
		return ret;
	}
}
