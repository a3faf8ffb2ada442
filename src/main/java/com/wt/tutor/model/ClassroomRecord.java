/*
 * Holds a record with three long ids and four text fields, and exchanges them with the model
 * framework by field key. fillField writes the field for a key, and storeField passes a read value
 * to the matching setter; any key outside this class goes to the superclass. Each long carries a
 * separate flag that its setter turns on, while a text field counts as absent while it is null.
 * The getters throw VModelAccessException for an absent value instead of returning a default.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class ClassroomRecord extends VBaseObjectModel {
	
	/**
	 * The value only counts once idSet is true. A fresh object holds 0 here, yet getId throws
	 * until setId runs.
	 */
	private long id;
	
	private boolean idSet;
	
	private long studentId;
	
	private boolean studentIdSet;
	
	private long classroomId;
	
	private boolean classroomIdSet;
	
	private String picture;
	
	private String thumbnail;
	
	private String time;
	
	private String teacherName;
	
	
	public ClassroomRecord() {
	}
	
	@Override
	public int baseSize() {
		// Seven is the number of field keys, 0 to 6, handled in fillField and storeField, so it
		// has to change along with them.
		return super.baseSize() + 7;
	}
	
	public void setId(long id) {
		this.id = id;
		this.idSet = true;
	}
	
	public long getId() {
		// The flag decides, not the value. On a new object this throws, but after setId(0) it
		// returns 0.
		if (!this.idSet)
			throw new VModelAccessException(this, "id");
		return this.id;
	}
	
	public void setStudentId(long studentId) {
		// Setting the flag here is what makes fillField pass true for student_id, even when the
		// value is 0.
		this.studentId = studentId;
		this.studentIdSet = true;
	}
	
	public void setClassroomId(long classroomId) {
		this.classroomId = classroomId;
		this.classroomIdSet = true;
	}
	
	public void setPicture(String picture) {
		this.picture = picture;
	}
	
	public String getPicture() {
		// Null means the picture was never set or was set to null. hasPicture tests the same
		// condition, so callers can check it first to avoid the exception.
		if (this.picture == null)
			throw new VModelAccessException(this, "picture");
		return this.picture;
	}
	
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	
	public String getThumbnail() {
		if (this.thumbnail == null)
			throw new VModelAccessException(this, "thumbnail");
		return this.thumbnail;
	}
	
	public void setTime(String time) {
		this.time = time;
	}
	
	public String getTime() {
		if (this.time == null)
			throw new VModelAccessException(this, "time");
		return this.time;
	}
	
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	
	public String getTeacherName() {
		if (this.teacherName == null)
			throw new VModelAccessException(this, "teacherName");
		return this.teacherName;
	}
	
	// Each field is addressed either by its index or by the hash code of its name.
	@Override
	protected void fillField(int key, IVFieldSetter fieldSetter) {
		// Each index and its paired name hash reach the same branch. Any key that matches none of
		// them goes to the superclass.
		switch (key) {
		case 0:
		case 3355:
			// Primitive fields hand over their set flag along with the value, because the value
			// alone cannot show whether it was ever set. String fields pass only the value, and
			// null plays that role for them.
			fieldSetter.writeNamedLong(this.idSet, "id", this.id);
			break;
		case 1:
		case -1032420961:
			fieldSetter.writeNamedLong(this.studentIdSet, "student_id", this.studentId);
			break;
		case 2:
		case -249119097:
			fieldSetter.writeNamedLong(this.classroomIdSet, "classroom_id", this.classroomId);
			break;
		case 3:
		case -577741570:
			fieldSetter.writeNamedString("picture", this.picture);
			break;
		case 4:
		case 1330532588:
			fieldSetter.writeNamedString("thumbnail", this.thumbnail);
			break;
		case 5:
		case 3560141:
			fieldSetter.writeNamedString("time", this.time);
			break;
		case 6:
		case 1659500941:
			fieldSetter.writeNamedString("teacherName", this.teacherName);
			break;
		default:
			super.fillField(key, fieldSetter);
		}
	}
	
	@Override
	protected boolean storeField(int key, IVFieldGetter fieldGetter) {
		// Stays true for every key this class handles. For any other key, the superclass's answer
		// is returned instead.
		boolean r = true;
		switch (key) {
		case 0:
		case 3355:
			// Storing through the setter rather than the field also turns on idSet, so a stored
			// value reads back through getId.
			this.setId(fieldGetter.getLong());
			break;
		case 1:
		case -1032420961:
			this.setStudentId(fieldGetter.getLong());
			break;
		case 2:
		case -249119097:
			this.setClassroomId(fieldGetter.getLong());
			break;
		case 3:
		case -577741570:
			this.setPicture(fieldGetter.getString());
			break;
		case 4:
		case 1330532588:
			this.setThumbnail(fieldGetter.getString());
			break;
		case 5:
		case 3560141:
			this.setTime(fieldGetter.getString());
			break;
		case 6:
		case 1659500941:
			this.setTeacherName(fieldGetter.getString());
			break;
		default:
			r = super.storeField(key, fieldGetter);
		}
		return r;
	}
	
	public boolean hasPicture() {
		return this.picture != null;
	}
	
	public boolean hasThumbnail() {
		return this.thumbnail != null;
	}
	
	@Override
	public <T extends IVModel> T copyTo(T model) {
		// A target of another type skips this block, and only the superclass part is copied. The
		// flags are copied with the values, so an unset id stays unset in the target instead of
		// becoming a set 0.
		if (model instanceof ClassroomRecord) {
			ClassroomRecord o = (ClassroomRecord) model;
			o.id = this.id;
			o.idSet = this.idSet;
			o.studentId = this.studentId;
			o.studentIdSet = this.studentIdSet;
			o.classroomId = this.classroomId;
			o.classroomIdSet = this.classroomIdSet;
			o.picture = this.picture;
			o.thumbnail = this.thumbnail;
			o.time = this.time;
			o.teacherName = this.teacherName;
		}
		// Returns whatever the superclass copy returns, after this class's fields have been
		// written.
		return super.copyTo(model);
	}
	
}
