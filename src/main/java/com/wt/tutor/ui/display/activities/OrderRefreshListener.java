/*
 * Notification listener for 1013 that asks the order screen's subclass to reload its orders and
 * then logs; the payload is not read.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;

import org.prilarex.utils.notification.IVNotificationListener;

class OrderRefreshListener implements IVNotificationListener{

	final MyOrderActivity _wthis;
	
	OrderRefreshListener(MyOrderActivity parent)
	{
		_wthis=parent;
	}
	
	@Override
	public void onNotify(String id, Object data) {
		_wthis.reloadOrders();
		Log.d("WFailsPayOrderActivity", "删除后重新获取fails列表");
	
	}
}
