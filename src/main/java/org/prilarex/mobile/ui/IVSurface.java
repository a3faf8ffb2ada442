/*
 * Common operations of any screen, whether a real activity or a fragment playing one: listeners,
 * dialogs, intents carrying transmit data, posting work, toasts and starting activities.
 */
package org.prilarex.mobile.ui;

import android.app.Activity;
import android.content.Intent;

import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VParams;
import org.prilarex.utils.notification.IVNotificationListener;

public interface IVSurface extends IVLayout {	
	public IVApplication getApp();
	
	public void addListener(String listenTag,IVNotificationListener listener);
	
	public void closeDialog(IVDialog dialog);
	
	public <T> Intent createIntent(Class<? extends Activity> cls,VParamKey<T> key,T data);
	public Intent createIntent(Class<? extends Activity> cls,VParams params);	
	public VParams createTransmitData();
	public <T> VParams createTransmitData(VParamKey<T> key,T data);
	
	public void postRunnable(Runnable r);
	public void postRunnable(Runnable r,long delayMillis);
	
	public void runOnUIThread(Runnable r);
	
	public void showDialog(IVDialog dialog);
	public void showDialog(IVDialog dialog,VParams params);		
	
	public void showToast(String text);
	public void showToast(String text,int duration);	
	
	/**
	 * startActivity(Intent) and startActivityForResult match Android's own signatures, so
	 * AVActivity meets them through Activity.
	 */
	public void startActivity(Intent intent);
	public void startActivity(Class<? extends Activity> cls);
	public void startActivityForResult(Intent intent,int resultCode);
	
	
}
