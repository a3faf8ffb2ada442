/*
 * Holds a profile with a long id, nine text fields and four int fields, exchanged with the model
 * framework through numbered and name-hashed field keys. fillField writes the field for a key, and
 * storeField passes a read value to the matching setter; an unknown key gets the superclass's
 * result. Each numeric field pairs with a flag that its setter turns on, and each text field is
 * absent while null. Getters throw VModelAccessException rather than return an absent value, and
 * copyTo transfers all fourteen fields together with their flags.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class TeacherProfile extends VBaseObjectModel {
	
	private long id;
	
	private boolean idSet;
	
	private String phone;
	
	private String password;
	
	private String subject;
	
	private String name;
	
	/**
	 * Read through getStar only once starSet is true. hasStar reports that same flag.
	 */
	private int star;
	
	private boolean starSet;
	
	private String headPortrait;
	
	private String school;
	
	/**
	 * Kept as text here, while UserAccount keeps its grade under the same name as an int.
	 */
	private String grade;
	
	private String intro;
	
	private String experience;
	
	private int status;
	
	private boolean statusSet;
	
	private int onlineStatus;
	
	private boolean onlineStatusSet;
	
	private int fixedRoom;
	
	private boolean fixedRoomSet;
	
	
	public TeacherProfile() {
	}
	
	@Override
	public int baseSize() {
		// Fourteen matches the field cases 0 to 13 below. Update both together.
		return super.baseSize() + 14;
	}
	
	public void setId(long id) {
		this.id = id;
		this.idSet = true;
	}
	
	public long getId() {
		// Throws for a new profile whose id was never stored, even though the field already holds
		// 0.
		if (!this.idSet)
			throw new VModelAccessException(this, "id");
		return this.id;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
	public String getSubject() {
		if (this.subject == null)
			throw new VModelAccessException(this, "subject");
		return this.subject;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		if (this.name == null)
			throw new VModelAccessException(this, "name");
		return this.name;
	}
	
	public void setStar(int star) {
		this.star = star;
		this.starSet = true;
	}
	
	public int getStar() {
		if (!this.starSet)
			throw new VModelAccessException(this, "star");
		return this.star;
	}
	
	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}
	
	public String getHeadPortrait() {
		// The message names head_portrait, matching the name that fillField writes.
		if (this.headPortrait == null)
			throw new VModelAccessException(this, "head_portrait");
		return this.headPortrait;
	}
	
	public void setSchool(String school) {
		this.school = school;
	}
	
	public String getSchool() {
		if (this.school == null)
			throw new VModelAccessException(this, "school");
		return this.school;
	}
	
	public void setGrade(String grade) {
		this.grade = grade;
	}
	
	public String getGrade() {
		if (this.grade == null)
			throw new VModelAccessException(this, "grade");
		return this.grade;
	}
	
	public void setIntro(String intro) {
		this.intro = intro;
	}
	
	public String getIntro() {
		if (this.intro == null)
			throw new VModelAccessException(this, "intro");
		return this.intro;
	}
	
	public void setExperience(String experience) {
		this.experience = experience;
	}
	
	public String getExperience() {
		if (this.experience == null)
			throw new VModelAccessException(this, "experience");
		return this.experience;
	}
	
	public void setStatus(int status) {
		// Turns statusSet on, and fillField passes that flag along for status. Outside fillField
		// and copyTo, nothing here reads the value back.
		this.status = status;
		this.statusSet = true;
	}
	
	public void setOnlineStatus(int onlineStatus) {
		this.onlineStatus = onlineStatus;
		this.onlineStatusSet = true;
	}
	
	public int getOnlineStatus() {
		// hasOnlineStatus tests the same flag, so checking it first avoids this exception.
		if (!this.onlineStatusSet)
			throw new VModelAccessException(this, "online_status");
		return this.onlineStatus;
	}
	
	public void setFixedRoom(int fixedRoom) {
		this.fixedRoom = fixedRoom;
		this.fixedRoomSet = true;
	}
	
	public int getFixedRoom() {
		if (!this.fixedRoomSet)
			throw new VModelAccessException(this, "fixed_room");
		return this.fixedRoom;
	}
	
	// Each field is addressed either by its index or by the hash code of its name.
	@Override
	protected void fillField(int key, IVFieldSetter fieldSetter) {
		// Indices 0 to 13 follow the order in which the fields are declared, and each index is
		// paired with the hash of the field's written name.
		switch (key) {
		case 0:
		case 3355:
			fieldSetter.writeNamedLong(this.idSet, "id", this.id);
			break;
		case 1:
		case 106642798:
			fieldSetter.writeNamedString("phone", this.phone);
			break;
		case 2:
		case 1216985755:
			fieldSetter.writeNamedString("password", this.password);
			break;
		case 3:
		case -1867885268:
			fieldSetter.writeNamedString("subject", this.subject);
			break;
		case 4:
		case 3373707:
			fieldSetter.writeNamedString("name", this.name);
			break;
		case 5:
		case 3540562:
			// Int and long fields pass their flag, so an unset star is not mistaken for 0. Text
			// fields pass null when unset.
			fieldSetter.writeNamedInt(this.starSet, "star", this.star);
			break;
		case 6:
		case -159007974:
			fieldSetter.writeNamedString("head_portrait", this.headPortrait);
			break;
		case 7:
		case -907977868:
			fieldSetter.writeNamedString("school", this.school);
			break;
		case 8:
		case 98615255:
			fieldSetter.writeNamedString("grade", this.grade);
			break;
		case 9:
		case 100361836:
			fieldSetter.writeNamedString("intro", this.intro);
			break;
		case 10:
		case -85567126:
			fieldSetter.writeNamedString("experience", this.experience);
			break;
		case 11:
		case -892481550:
			fieldSetter.writeNamedInt(this.statusSet, "status", this.status);
			break;
		case 12:
		case -650386594:
			fieldSetter.writeNamedInt(this.onlineStatusSet, "online_status", this.onlineStatus);
			break;
		case 13:
		case 1707858630:
			fieldSetter.writeNamedInt(this.fixedRoomSet, "fixed_room", this.fixedRoom);
			break;
		default:
			super.fillField(key, fieldSetter);
		}
	}
	
	@Override
	protected boolean storeField(int key, IVFieldGetter fieldGetter) {
		// Stays true for keys 0 to 13 and their name hashes. For any other key, the superclass
		// decides.
		boolean r = true;
		switch (key) {
		case 0:
		case 3355:
			this.setId(fieldGetter.getLong());
			break;
		case 1:
		case 106642798:
			this.setPhone(fieldGetter.getString());
			break;
		case 2:
		case 1216985755:
			this.setPassword(fieldGetter.getString());
			break;
		case 3:
		case -1867885268:
			this.setSubject(fieldGetter.getString());
			break;
		case 4:
		case 3373707:
			this.setName(fieldGetter.getString());
			break;
		case 5:
		case 3540562:
			// Storing through setStar also raises starSet, so a profile loaded this way passes
			// hasStar even when the stored value is 0.
			this.setStar(fieldGetter.getInt());
			break;
		case 6:
		case -159007974:
			this.setHeadPortrait(fieldGetter.getString());
			break;
		case 7:
		case -907977868:
			this.setSchool(fieldGetter.getString());
			break;
		case 8:
		case 98615255:
			this.setGrade(fieldGetter.getString());
			break;
		case 9:
		case 100361836:
			this.setIntro(fieldGetter.getString());
			break;
		case 10:
		case -85567126:
			this.setExperience(fieldGetter.getString());
			break;
		case 11:
		case -892481550:
			this.setStatus(fieldGetter.getInt());
			break;
		case 12:
		case -650386594:
			this.setOnlineStatus(fieldGetter.getInt());
			break;
		case 13:
		case 1707858630:
			this.setFixedRoom(fieldGetter.getInt());
			break;
		default:
			r = super.storeField(key, fieldGetter);
		}
		return r;
	}
	
	public boolean hasStar() {
		// The same test getStar makes before it throws.
		return this.starSet;
	}
	
	public boolean hasHeadPortrait() {
		// Uses the same null test as getHeadPortrait, so it can guard that call.
		return this.headPortrait != null;
	}
	
	public boolean hasOnlineStatus() {
		return this.onlineStatusSet;
	}
	
	@Override
	public <T extends IVModel> T copyTo(T model) {
		// Only a TeacherProfile target receives these fields, but the superclass copy runs either
		// way.
		if (model instanceof TeacherProfile) {
			TeacherProfile o = (TeacherProfile) model;
			o.id = this.id;
			o.idSet = this.idSet;
			o.phone = this.phone;
			o.password = this.password;
			o.subject = this.subject;
			o.name = this.name;
			o.star = this.star;
			o.starSet = this.starSet;
			o.headPortrait = this.headPortrait;
			o.school = this.school;
			o.grade = this.grade;
			o.intro = this.intro;
			o.experience = this.experience;
			o.status = this.status;
			o.statusSet = this.statusSet;
			o.onlineStatus = this.onlineStatus;
			o.onlineStatusSet = this.onlineStatusSet;
			o.fixedRoom = this.fixedRoom;
			o.fixedRoomSet = this.fixedRoomSet;
		}
		return super.copyTo(model);
	}
	
}
