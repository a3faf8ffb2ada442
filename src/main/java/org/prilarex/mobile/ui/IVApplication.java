/*
 * Application-wide state: the screen currently in front and the shared notification manager.
 */
package org.prilarex.mobile.ui;

import org.prilarex.utils.notification.VNotificationManager;

public interface IVApplication {	
	public void setTopActivity(IVActivity activity);	
	public IVActivity getTopActivity();

	public VNotificationManager getNotificationManager();
}
