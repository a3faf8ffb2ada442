package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class WebRtcUserAccountList extends AVListModel {
	
	
	public WebRtcUserAccountList() {
	}
	
	/**
	 * Subclasses can override this to change what c() creates.
	 */
	protected WebRtcUserAccount newWebRtcUserAccount() {
		return new WebRtcUserAccount();
	}
	
	@Override
	protected IVModel c() {
		return newWebRtcUserAccount();
	}
	
}
