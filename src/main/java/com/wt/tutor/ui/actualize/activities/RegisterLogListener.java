/*
 * Result handler used from the second registration screen. Its outcomes only go to the debug log:
 * neither failure nor success changes the screen, and nothing is shown when it starts.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class RegisterLogListener extends AVMobileTaskListener {
	final WRegisterSecondActivity activity;

	RegisterLogListener(WRegisterSecondActivity activity,
			IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	protected void onFailed(int code, String message,
			VReqResultContext context) {
		Log.d("WRegisterSecondActivity", "taskFailed");
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		Log.d("WRegisterSecondActivity", "success");
	}

	@Override
	public void taskStarted() {
	}
}
