/*
 * Holds one chat message as a model that the base class reads and writes one field at a time.
 * fillField writes a field to an IVFieldSetter, and storeField reads one from an IVFieldGetter
 * through the setters. Either method picks the field by its position 0 to 4 or by its name hash.
 * Numeric and boolean fields each carry a flag that their setter raises, so an unset value is told
 * apart from 0 or false, while a string counts as unset while it is null. Getters throw
 * VModelAccessException for an unset field rather than return a default.
 */
package com.wt.tutor.model;

public class ChatMessage
		extends
			org.prilarex.model.VBaseObjectModel {
	// hash codes of the field names
	private static final int FIELD_sender_name = 870265429;
	private static final int FIELD_time = 3560141;
	private static final int FIELD_content = 951530617;
	private static final int FIELD_student_id = -1032420961;
	private static final int FIELD_is_teacher = 60732877;
	private String senderName;
	private String time;
	private String content;
	private long studentId;
	/**
	 * setStudentId sets this to true and nothing here clears it, so a stored id of 0 still makes
	 * hasStudentId return true.
	 */
	private boolean studentIdSet;
	private boolean isTeacher;
	private boolean isTeacherSet;
	// local only: not in baseSize or the switches, so it is never sent or read
	private boolean outgoing;

	@Override
	public int baseSize() {
		// Adds one slot per serialized field, five here at positions 0 to 4 in fillField and
		// storeField. A new field needs this count and both switches changed together.
		return super.baseSize() + 5;
	}

	@Override
	public <T extends org.prilarex.model.IVModel> T copyTo(T newObject) {
		// Only a ChatMessage target receives these fields; for any other type only the base class
		// copies. outgoing is not carried over, so the target keeps its own value.
		if (newObject instanceof ChatMessage) {
			ChatMessage obj = (ChatMessage) newObject;
			obj.senderName = this.senderName;
			obj.time = this.time;
			obj.content = this.content;
			obj.studentId = this.studentId;
			obj.studentIdSet = this.studentIdSet;
			obj.isTeacher = this.isTeacher;
			obj.isTeacherSet = this.isTeacherSet;
		}
		return super.copyTo(newObject);
	}

	// fields are addressed either by their position or by the hash of their name
	@Override
	protected void fillField(int fieldCode,
			org.prilarex.model.IVFieldSetter setter) {
		// Java rejects duplicate case labels, so a new name hash equal to an existing label or
		// position will not compile.
		switch (fieldCode) {
			case 0 :
			case FIELD_sender_name :
				setter.writeNamedString("sender_name", this.senderName);
				return;
			case 1 :
			case FIELD_time :
				setter.writeNamedString("time", this.time);
				return;
			case 2 :
			case FIELD_content :
				setter.writeNamedString("content", this.content);
				return;
			case 3 :
			case FIELD_student_id :
				// The flag is passed along with the value, so the setter sees whether the id was
				// ever set and not only the 0 it would otherwise read.
				setter.writeNamedLong(this.studentIdSet, "student_id",
						this.studentId);
				return;
			case 4 :
			case FIELD_is_teacher :
				setter.writeNamedBoolean(this.isTeacherSet, "is_teacher",
						this.isTeacher);
				return;
			default :
				super.fillField(fieldCode, setter);
		}
	}

	public void setStudentId(long studentId) {
		this.studentId = studentId;
		this.studentIdSet = true;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setIsTeacher(boolean isTeacher) {
		this.isTeacher = isTeacher;
		this.isTeacherSet = true;
	}

	@Override
	protected boolean storeField(int fieldCode,
			org.prilarex.model.IVFieldGetter getter) {
		// Each case goes through the public setter, so reading a numeric or boolean field also
		// raises its flag. Returns true when the code is handled here, and otherwise whatever the
		// base class returns.
		switch (fieldCode) {
			case 0 :
			case FIELD_sender_name :
				this.setSenderName(getter.getString());
				return true;
			case 1 :
			case FIELD_time :
				this.setTime(getter.getString());
				return true;
			case 2 :
			case FIELD_content :
				this.setContent(getter.getString());
				return true;
			case 3 :
			case FIELD_student_id :
				this.setStudentId(getter.getLong());
				return true;
			case 4 :
			case FIELD_is_teacher :
				this.setIsTeacher(getter.getBoolean());
				return true;
			default :
				return super.storeField(fieldCode, getter);
		}
	}

	public String getSenderName() {
		if (this.senderName != null)
			return this.senderName;
		// A null sender name ends here as an exception, whether it was never set or was set to
		// null.
		throw new org.prilarex.model.VModelAccessException(this, "sender_name");
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getContent() {
		if (this.content != null)
			return this.content;
		throw new org.prilarex.model.VModelAccessException(this, "content");
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getStudentId() {
		// Checks the flag, not the value: after setStudentId(0) this returns 0, and before any
		// call it throws.
		if (this.studentIdSet)
			return this.studentId;
		throw new org.prilarex.model.VModelAccessException(this, "student_id");
	}

	public boolean getIsTeacher() {
		if (this.isTeacherSet)
			return this.isTeacher;
		throw new org.prilarex.model.VModelAccessException(this, "is_teacher");
	}

	public boolean hasStudentId() {
		return this.studentIdSet;
	}

	public boolean hasIsTeacher() {
		return this.isTeacherSet;
	}

	public boolean isOutgoing() {
		return this.outgoing;
	}

	public void setOutgoing(boolean outgoing) {
		this.outgoing = outgoing;
	}
}
