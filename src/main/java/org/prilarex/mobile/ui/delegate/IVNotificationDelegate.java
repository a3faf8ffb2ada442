/*
 * Receives a named notification and its attached data, as forwarded by VNotificationListener.
 */
package org.prilarex.mobile.ui.delegate;

public interface IVNotificationDelegate {

	public void onNotification(String notificationName, Object userData);
}
