/*
 * Application that records the front screen and owns the notification manager every screen
 * registers its listeners with.
 */
package org.prilarex.mobile.ui;

import android.app.Application;
import android.os.Handler;

import org.prilarex.utils.notification.IVNotificationHandler;
import org.prilarex.utils.notification.IVNotificationRunnable;
import org.prilarex.utils.notification.VNotificationManager;

public class VApplication extends Application implements IVApplication {
	private VNotificationManager notificationManager;
	
	private IVActivity topActivity;
	
	Handler handler;
	
	@Override
	public void setTopActivity(IVActivity activity){
		topActivity=activity;
	}
	
	@Override
	public IVActivity getTopActivity(){
		return topActivity;
	}
	
	@Override
	public VNotificationManager getNotificationManager() {		
		return notificationManager;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		handler=new Handler();
		// Notifications are posted through a Handler made in onCreate on the main thread, so
		// listeners run there; the manager is null before onCreate.
		notificationManager=VNotificationManager.createManager(new IVNotificationHandler() {			
			@Override
			public void post(IVNotificationRunnable r) {
				handler.post(r);				
			}
		});
	}
}
