/*
 * On confirm, finishes the room activity and then posts its balanceRunnable with a 1500 ms delay,
 * as EvaluateDialogCallback also does.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class FinishCallback implements ConfirmCallback {

	final WTestTeacherRoomActivity activity;

	FinishCallback(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.finish();
		activity.postRunnable(activity.balanceRunnable, 1500);
	}
}
