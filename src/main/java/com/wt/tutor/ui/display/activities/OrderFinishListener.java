/*
 * Notification listener for 1014 that closes the order screen, ignoring the id and data it
 * receives.
 */
package com.wt.tutor.ui.display.activities;

import org.prilarex.utils.notification.IVNotificationListener;

class OrderFinishListener implements IVNotificationListener{

	final MyOrderActivity _wthis;
	
	OrderFinishListener(MyOrderActivity parent)
	{
		_wthis=parent;
	}
	@Override
	public void onNotify(String id, Object data) {
		_wthis.finish();
	}
}
