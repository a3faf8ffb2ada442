/*
 * Fills WPurchaseActivity with purchase data: argument 0 becomes its RechargeItemList and argument
 * 1 its ItemList. The activity then refreshes its push package and its list, in that order. A
 * failure is ignored and leaves both fields as they were.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.model.ItemList;
import com.wt.tutor.model.RechargeItemList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//购买数据业务
class PurchaseDataTaskListener extends AVMobileTaskListener {

	final WPurchaseActivity activity;

	PurchaseDataTaskListener(WPurchaseActivity activity, IVSurface surface) {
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
		activity.purchaseItem = result
				.getArgModel(0,
						new RechargeItemList());
		// Both fields must be set before refreshPushPackage and refreshList run.
		activity.purchaseList = result.getArgModel(1, new ItemList());
		activity.refreshPushPackage();
		// The log reads item 0, so it runs only when the item list is non-empty; an empty list
		// skips the log but still refreshes the list.
		if (!activity.purchaseItem.getItems().isEmpty()) {
			Log.d("AWPurchaseActivity", "getRechargePackageAndPushOnlineList(), mPushOnlineList = " + String.valueOf(activity.purchaseItem.getItem(0)));
		}

		// refreshList runs after refreshPushPackage.
		activity.refreshList();
	}
}
