/*
 * Records a student's entry with a student id, an int enter_classroom value and a date string,
 * read and written by position 0 to 2 or by name hash through the base class. storeField routes
 * each value through its setter, which raises the flag of a numeric field, and fillField writes
 * each value with that flag.
 */
package com.wt.tutor.model;

public class StudentEnterRecord
		extends
			org.prilarex.model.VBaseObjectModel {
	// hash codes of the field names
	private static final int FIELD_student_id = -1032420961;
	private static final int FIELD_enter_classroom = -1847262804;
	private static final int FIELD_date = 3076014;
	private long studentId;
	private boolean studentIdSet;
	private int enterClassroom;
	private boolean enterClassroomSet;
	private String date;

	@Override
	public int baseSize() {
		// Three slots for positions 0 to 2.
		return super.baseSize() + 3;
	}

	@Override
	public <T extends org.prilarex.model.IVModel> T copyTo(T newObject) {
		if (newObject instanceof StudentEnterRecord) {
			StudentEnterRecord obj = (StudentEnterRecord) newObject;
			obj.studentId = this.studentId;
			obj.studentIdSet = this.studentIdSet;
			obj.enterClassroom = this.enterClassroom;
			obj.enterClassroomSet = this.enterClassroomSet;
			obj.date = this.date;
		}
		return super.copyTo(newObject);
	}

	public void setEnterClassroom(int enterClassroom) {
		this.enterClassroom = enterClassroom;
		this.enterClassroomSet = true;
	}

	// fields are addressed either by their position or by the hash of their name
	@Override
	protected void fillField(int fieldCode,
			org.prilarex.model.IVFieldSetter setter) {
		switch (fieldCode) {
			case 0 :
			case FIELD_student_id :
				setter.writeNamedLong(this.studentIdSet, "student_id",
						this.studentId);
				return;
			case 1 :
			case FIELD_enter_classroom :
				setter.writeNamedInt(this.enterClassroomSet, "enter_classroom",
						this.enterClassroom);
				return;
			case 2 :
			case FIELD_date :
				// The date has no flag; an unset date is passed through as null.
				setter.writeNamedString("date", this.date);
				return;
			default :
				super.fillField(fieldCode, setter);
		}
	}

	public void setStudentId(long studentId) {
		this.studentId = studentId;
		this.studentIdSet = true;
	}

	public void setDate(String date) {
		this.date = date;
	}

	@Override
	protected boolean storeField(int fieldCode,
			org.prilarex.model.IVFieldGetter getter) {
		switch (fieldCode) {
			case 0 :
			case FIELD_student_id :
				this.setStudentId(getter.getLong());
				return true;
			case 1 :
			case FIELD_enter_classroom :
				this.setEnterClassroom(getter.getInt());
				return true;
			case 2 :
			case FIELD_date :
				this.setDate(getter.getString());
				return true;
			default :
				// Codes 3 and up and unknown hashes go to the base class, and its result is
				// returned.
				return super.storeField(fieldCode, getter);
		}
	}
}
