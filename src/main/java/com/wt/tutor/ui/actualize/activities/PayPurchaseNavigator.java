/*
 * Acts as a confirm callback that, once confirmed, opens WNewPayPurchaseActivity from the
 * WMyTeacherListActivity it holds.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class PayPurchaseNavigator implements ConfirmCallback{

	final WMyTeacherListActivity activity;

	PayPurchaseNavigator(WMyTeacherListActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onConfirm() {
		activity.startActivity(WNewPayPurchaseActivity.class);

	}

}
