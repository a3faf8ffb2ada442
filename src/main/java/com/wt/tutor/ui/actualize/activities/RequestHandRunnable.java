/*
 * When run, sends the ask request for the current student's id and hands the result to
 * RequestHandTaskListener, which stores the answer time.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.WGlobal;

class RequestHandRunnable implements Runnable {
	final WTestTeacherRoomActivity activity;

	RequestHandRunnable(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		WGlobal.getStudentReqManager().requestAsk(
				"h",
				WGlobal.getStudent().getId(), new RequestHandTaskListener(this,
						activity.getTopActivity()));
	}
	
}
