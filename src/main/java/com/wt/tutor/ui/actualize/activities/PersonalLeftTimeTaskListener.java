/*
 * Takes the long in argument 0 of a request result, stores it as the current student's answer time
 * in WGlobal, and broadcasts it under key "1006". A failure changes nothing.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.WGlobal;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class PersonalLeftTimeTaskListener extends AVMobileTaskListener {

	final WPersonalActivity activity;

	PersonalLeftTimeTaskListener(WPersonalActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	public void taskStarted() {

	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
	}

	//成功
	@Override
	protected void onSucceed(VReqResultContext result) {
		long leftTime = result.getArgLong(0);
		Log.d("WPersonalActivity", "" + "leftTime = " + leftTime);
		WGlobal.getStudent().setAnswerTime(leftTime);

		// The broadcast goes through the top activity's app notification manager, not through a
		// method of the held activity.
		activity.getTopActivity().getApp().getNotificationManager()
				.notifyListener("1006", leftTime);
	}
}
