/*
 * When the dialog is confirmed, shows the evaluation dialog and has postRunnable run the
 * activity's balanceRunnable 1500 ms later.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class EvaluateDialogCallback implements ConfirmCallback {

	final WTestTeacherRoomActivity activity;

	EvaluateDialogCallback(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.showEvaluateDialog();
		activity.postRunnable(activity.balanceRunnable, 1500);
	}
}
