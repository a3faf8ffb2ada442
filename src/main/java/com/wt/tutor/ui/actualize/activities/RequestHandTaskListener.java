package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.WGlobal;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class RequestHandTaskListener extends AVMobileTaskListener {
	final RequestHandRunnable runnable;

	RequestHandTaskListener(RequestHandRunnable runnable, IVSurface surface) {
		super(surface);
		this.runnable = runnable;
	}

	@Override
	protected void onFailed(int arg0, String arg1, VReqResultContext arg2) {
		System.out.println("ERROR:   " + arg1);
	}

	@Override
	protected void onSucceed(VReqResultContext arg0) {
		// The first result value is stored as the answer time and also sent with event "1006"; a
		// failure only prints the message.
		long askTime = arg0.getArgLong(0);
		WGlobal.getStudent().setAnswerTime(askTime);
		runnable.activity
				.notifyListener("1006", askTime);
	}

	@Override
	public void taskStarted() {
	}

}
