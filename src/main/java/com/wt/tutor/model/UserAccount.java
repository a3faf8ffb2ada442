/*
 * Holds an account with a long id, eight text fields, three int fields, a long answer time and a
 * nested CoinRecord balance, exchanged with the model framework by field key. fillField writes
 * each field for a key, storeField routes a read value through the matching setter, and
 * createChild supplies the CoinRecord object for the balance key. Primitive fields keep a flag
 * that their setter turns on, while text fields and the balance count as absent while null.
 * Getters throw VModelAccessException for absent values, and keys outside 0 to 13 go to the
 * superclass.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class UserAccount extends VBaseObjectModel {
	
	private long id;
	
	private boolean idSet;
	
	private String phone;
	
	private String password;
	
	private String name;
	
	private String nickname;
	
	private String province;
	
	private String city;
	
	/**
	 * Kept as an int here, while TeacherProfile stores its grade as text under the same name.
	 */
	private int grade;
	
	private boolean gradeSet;
	
	private int status;
	
	private boolean statusSet;
	
	/**
	 * A nested model with a setter but no getter. copyTo shares this same object with the target.
	 */
	private CoinRecord balance;
	
	private long answerTime;
	
	private boolean answerTimeSet;
	
	private String referrer;
	
	private String head;
	
	private int invStatus;
	
	private boolean invStatusSet;
	
	
	public UserAccount() {
	}
	
	@Override
	public int baseSize() {
		// Fourteen covers keys 0 to 13. WebRtcUserAccount adds its own two keys on top of this
		// result.
		return super.baseSize() + 14;
	}
	
	public void setId(long id) {
		this.id = id;
		this.idSet = true;
	}
	
	public long getId() {
		// Example: on a new account this throws, but after setId(0) it returns 0, since the flag
		// decides and not the value.
		if (!this.idSet)
			throw new VModelAccessException(this, "id");
		return this.id;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public String getPhone() {
		if (this.phone == null)
			throw new VModelAccessException(this, "phone");
		return this.phone;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getPassword() {
		if (this.password == null)
			throw new VModelAccessException(this, "password");
		return this.password;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		if (this.name == null)
			throw new VModelAccessException(this, "name");
		return this.name;
	}
	
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public String getNickname() {
		if (this.nickname == null)
			throw new VModelAccessException(this, "nickname");
		return this.nickname;
	}
	
	public void setProvince(String province) {
		this.province = province;
	}
	
	public String getProvince() {
		if (this.province == null)
			throw new VModelAccessException(this, "province");
		return this.province;
	}
	
	public void setCity(String city) {
		this.city = city;
	}
	
	public String getCity() {
		if (this.city == null)
			throw new VModelAccessException(this, "city");
		return this.city;
	}
	
	public void setGrade(int grade) {
		this.grade = grade;
		this.gradeSet = true;
	}
	
	public int getGrade() {
		if (!this.gradeSet)
			throw new VModelAccessException(this, "grade");
		return this.grade;
	}
	
	public void setStatus(int status) {
		this.status = status;
		this.statusSet = true;
	}
	
	public int getStatus() {
		if (!this.statusSet)
			throw new VModelAccessException(this, "status");
		return this.status;
	}
	
	public void setBalance(CoinRecord balance) {
		// There is no flag for the balance: null means unset, and fillField passes the reference
		// as it is.
		this.balance = balance;
	}
	
	public void setAnswerTime(long answerTime) {
		this.answerTime = answerTime;
		this.answerTimeSet = true;
	}
	
	public long getAnswerTime() {
		// hasAnswerTime checks the same flag, so it can guard this call.
		if (!this.answerTimeSet)
			throw new VModelAccessException(this, "answer_time");
		return this.answerTime;
	}
	
	public void setReferrer(String referrer) {
		this.referrer = referrer;
	}
	
	public void setHead(String head) {
		this.head = head;
	}
	
	public String getHead() {
		if (this.head == null)
			throw new VModelAccessException(this, "head");
		return this.head;
	}
	
	public void setInvStatus(int invStatus) {
		this.invStatus = invStatus;
		this.invStatusSet = true;
	}
	
	// Each field is addressed either by its index or by the hash code of its name.
	@Override
	protected void fillField(int key, IVFieldSetter fieldSetter) {
		// Index order follows the order in which the fields are declared. Any key not listed, such
		// as 14 on a plain UserAccount, goes to the superclass.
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
		case 3373707:
			fieldSetter.writeNamedString("name", this.name);
			break;
		case 4:
		case 70690926:
			fieldSetter.writeNamedString("nickname", this.nickname);
			break;
		case 5:
		case -987485392:
			fieldSetter.writeNamedString("province", this.province);
			break;
		case 6:
		case 3053931:
			fieldSetter.writeNamedString("city", this.city);
			break;
		case 7:
		case 98615255:
			fieldSetter.writeNamedInt(this.gradeSet, "grade", this.grade);
			break;
		case 8:
		case -892481550:
			fieldSetter.writeNamedInt(this.statusSet, "status", this.status);
			break;
		case 9:
		case -339185956:
			// Passes the CoinRecord reference, which may be null, with no flag.
			fieldSetter.writeNamedModel("balance", this.balance);
			break;
		case 10:
		case -311496018:
			fieldSetter.writeNamedLong(this.answerTimeSet, "answer_time", this.answerTime);
			break;
		case 11:
		case -722568161:
			fieldSetter.writeNamedString("referrer", this.referrer);
			break;
		case 12:
		case 3198432:
			fieldSetter.writeNamedString("head", this.head);
			break;
		case 13:
		case 898601984:
			fieldSetter.writeNamedInt(this.invStatusSet, "inv_status", this.invStatus);
			break;
		default:
			super.fillField(key, fieldSetter);
		}
	}
	
	@Override
	protected boolean storeField(int key, IVFieldGetter fieldGetter) {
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
		case 3373707:
			this.setName(fieldGetter.getString());
			break;
		case 4:
		case 70690926:
			this.setNickname(fieldGetter.getString());
			break;
		case 5:
		case -987485392:
			this.setProvince(fieldGetter.getString());
			break;
		case 6:
		case 3053931:
			this.setCity(fieldGetter.getString());
			break;
		case 7:
		case 98615255:
			this.setGrade(fieldGetter.getInt());
			break;
		case 8:
		case -892481550:
			this.setStatus(fieldGetter.getInt());
			break;
		case 9:
		case -339185956:
			// createChild makes a CoinRecord for this same key pair, which is what the cast
			// expects. Any other model type would throw ClassCastException.
			this.setBalance((CoinRecord)fieldGetter.getModel());
			break;
		case 10:
		case -311496018:
			this.setAnswerTime(fieldGetter.getLong());
			break;
		case 11:
		case -722568161:
			this.setReferrer(fieldGetter.getString());
			break;
		case 12:
		case 3198432:
			this.setHead(fieldGetter.getString());
			break;
		case 13:
		case 898601984:
			this.setInvStatus(fieldGetter.getInt());
			break;
		default:
			r = super.storeField(key, fieldGetter);
		}
		// True for every key handled above, otherwise the superclass's result.
		return r;
	}
	
	public boolean hasName() {
		// Uses the same null test as getName, so it can guard that call.
		return this.name != null;
	}
	
	public boolean hasNickname() {
		return this.nickname != null;
	}
	
	public boolean hasAnswerTime() {
		return this.answerTimeSet;
	}
	
	public boolean hasHead() {
		return this.head != null;
	}
	
	@Override
	public <T extends IVModel> T copyTo(T model) {
		// Also runs when the target is a WebRtcUserAccount, because that class extends this one
		// and its copyTo calls here.
		if (model instanceof UserAccount) {
			UserAccount o = (UserAccount) model;
			o.id = this.id;
			o.idSet = this.idSet;
			o.phone = this.phone;
			o.password = this.password;
			o.name = this.name;
			o.nickname = this.nickname;
			o.province = this.province;
			o.city = this.city;
			o.grade = this.grade;
			o.gradeSet = this.gradeSet;
			o.status = this.status;
			o.statusSet = this.statusSet;
			// The CoinRecord is shared by reference, so both accounts then point at one balance
			// object.
			o.balance = this.balance;
			o.answerTime = this.answerTime;
			o.answerTimeSet = this.answerTimeSet;
			o.referrer = this.referrer;
			o.head = this.head;
			o.invStatus = this.invStatus;
			o.invStatusSet = this.invStatusSet;
		}
		return super.copyTo(model);
	}
	
	@Override
	public IVModel createChild(boolean list, int key, boolean committed) {
		IVModel child;
		switch (key) {
		// Both keys paired with balance above create a CoinRecord child.
		case 9:
		case -339185956:
			child = new CoinRecord();
			break;
		default:
			// Any other key gets the superclass's child.
			child = super.createChild(list, key, committed);
			break;
		}
		return child;
	}
	
}
