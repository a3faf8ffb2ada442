/*
 * Receives order-count notifications, ignores the key, and passes the Integer payload to
 * updateEmptyView; a null or non-Integer payload throws at the cast.
 */
package com.wt.tutor.ui.display.activities;

import org.prilarex.utils.notification.IVNotificationListener;

class OrderNotifyListener implements IVNotificationListener {
	final PayOrderListActivity activity;
	OrderNotifyListener(PayOrderListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onNotify(String key, Object objectData) {
		int nextNodeType = (Integer)objectData;
		activity.updateEmptyView(nextNodeType);
	}

}
