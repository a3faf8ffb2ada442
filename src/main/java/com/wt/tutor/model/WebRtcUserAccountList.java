package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class WebRtcUserAccountList extends AVListModel<WebRtcUserAccount> {
	
	
	public WebRtcUserAccountList() {
	}
	
	/**
	 * Subclasses can override this to change what createItem() creates.
	 */
	protected WebRtcUserAccount newWebRtcUserAccount() {
		return new WebRtcUserAccount();
	}
	
	@Override
	protected WebRtcUserAccount createItem() {
		return newWebRtcUserAccount();
	}
	
}
