/*
 * Extends UserAccount with a text id and an int status under keys 14 and 15, which follow
 * UserAccount's keys 0 to 13. Each override handles its own two keys and hands every other key to
 * UserAccount. UserAccount handles 0 to 13 and passes the rest on, so a single chain covers all
 * sixteen fields.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VModelAccessException;

public class WebRtcUserAccount extends UserAccount {
	
	private String webRtcId;
	
	private int webRtcStatus;
	
	private boolean webRtcStatusSet;
	
	
	public WebRtcUserAccount() {
	}
	
	@Override
	public int baseSize() {
		// Two more than UserAccount, for keys 14 and 15 below.
		return super.baseSize() + 2;
	}
	
	public void setWebRtcId(String webRtcId) {
		this.webRtcId = webRtcId;
	}
	
	public void setWebRtcStatus(int webRtcStatus) {
		this.webRtcStatus = webRtcStatus;
		this.webRtcStatusSet = true;
	}
	
	public int getWebRtcStatus() {
		if (!this.webRtcStatusSet)
			throw new VModelAccessException(this, "webRTC_status");
		return this.webRtcStatus;
	}
	
	// Each field is addressed either by its index or by the hash code of its name.
	@Override
	protected void fillField(int key, IVFieldSetter fieldSetter) {
		switch (key) {
		case 14:
		case -1200227283:
			fieldSetter.writeNamedString("webRTC_id", this.webRtcId);
			break;
		case 15:
		case 1773266436:
			fieldSetter.writeNamedInt(this.webRtcStatusSet, "webRTC_status", this.webRtcStatus);
			break;
		default:
			super.fillField(key, fieldSetter);
		}
	}
	
	@Override
	protected boolean storeField(int key, IVFieldGetter fieldGetter) {
		boolean r = true;
		switch (key) {
		case 14:
		case -1200227283:
			this.setWebRtcId(fieldGetter.getString());
			break;
		case 15:
		case 1773266436:
			this.setWebRtcStatus(fieldGetter.getInt());
			break;
		default:
			r = super.storeField(key, fieldGetter);
		}
		return r;
	}
	
	@Override
	public <T extends IVModel> T copyTo(T model) {
		// Copying to a plain UserAccount skips this block, so only the inherited fields are
		// copied, through super.copyTo.
		if (model instanceof WebRtcUserAccount) {
			WebRtcUserAccount o = (WebRtcUserAccount) model;
			o.webRtcId = this.webRtcId;
			o.webRtcStatus = this.webRtcStatus;
			o.webRtcStatusSet = this.webRtcStatusSet;
		}
		return super.copyTo(model);
	}
	
}
