/*
 * Bridges the notification listener interface to an IVNotificationDelegate, passing each
 * notification's name and data through unchanged. It holds no state besides the delegate.
 */
package org.prilarex.mobile.ui.listener;

import org.prilarex.mobile.ui.delegate.IVNotificationDelegate;
import org.prilarex.utils.notification.IVNotificationListener;

public class VNotificationListener implements IVNotificationListener{

	private IVNotificationDelegate delegate;
	
	public VNotificationListener(IVNotificationDelegate delegate){
		this.delegate = delegate;
	}
	
	@Override
	public void onNotify(String notificationName, Object userData) {
		this.delegate.onNotification(notificationName, userData);
	}
}
