/*
 * Task listener whose start, success and failure callbacks all do nothing, so a request can run
 * with its result ignored.
 */
package com.wt.tutor.ui.actualize.activities;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class SilentTaskListener extends AVMobileTaskListener {
	final WTestTeacherRoomActivity activity;

	SilentTaskListener(WTestTeacherRoomActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	protected void onFailed(int arg0, String arg1, VReqResultContext arg2) {

	}

	@Override
	protected void onSucceed(VReqResultContext arg0) {

	}

	@Override
	public void taskStarted() {

	}
}
