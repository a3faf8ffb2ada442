/*
 * Confirmation callback for the dialog shown when a classroom's non-VIP seats are taken.
 * Confirming opens the purchase screen.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class OpenPurchaseCallback implements ConfirmCallback {
	final TeacherRoomListActivity activity;

	OpenPurchaseCallback(TeacherRoomListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.startActivity(WNewPayPurchaseActivity.class);
	}
}
