/*
 * Handles the submit-order request. A failure shows the server message as a toast. A success reads
 * the new order id, sends notification "1015" and opens the pay confirmation screen. That screen
 * receives the activity's recharge package, its target activity and the order id.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class SubmitOrderListener extends AVMobileTaskListener {
	final WSubmitOrderActivity activity;

	SubmitOrderListener(WSubmitOrderActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	protected void onFailed(int code, String message,
			VReqResultContext context) {
		activity.showToast(message);
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		// The order id is the first result argument, read as a long and boxed for the transmit
		// data.
		long mOrderID = context.getArgLong(0);
		Log.d("WSubmitOrderActivity", "mOrderID = " + mOrderID);
		activity.notifyListener("1015", null);
		activity.startActivity(activity.createIntent(
				WConfirmPayActivity.class,
				activity.createTransmitData(WConfirmPayActivity.packageKey,
						activity.rechargePackage)
						.set(WConfirmPayActivity.targetActivityKey, activity.targetActivity)
						.set(WConfirmPayActivity.PARAM_ORDER_ID,
								Long.valueOf(mOrderID))));
	}

	@Override
	public void taskStarted() {
	}
}
