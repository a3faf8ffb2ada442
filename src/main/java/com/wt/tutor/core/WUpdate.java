/*
 * Drives the app-update and startup-login flow for one activity. checkUpdate sends the installed
 * version code and app type to the server, and UpdateTaskListener handles the reply.
 * showDownloadDialog opens UpdateDialog and starts a DownloadThread, which reads isUpdating,
 * writes progress and posts to handler; installApk then hands the saved file to the system
 * installer. checkLogin either logs in with stored credentials or waits out the splash delay.
 * Several fields are package-private so the listener, callback and task classes can read them.
 */
package com.wt.tutor.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.model.AppVersion;
import com.wt.tutor.model.DeviceInfo;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.actualize.dialog.UpdateDialog;
import com.wt.tutor.util.DeviceUtil;

import java.io.File;

import org.prilarex.mobile.ui.IVActivity;
import org.prilarex.utils.VTimeUtil;
import org.prilarex.utils.base.VParams;

public class WUpdate {

	public WUpdate(IVActivity activity, boolean forceUpdate, int appType,boolean silent) {
		this.activity = activity;
		this.forceUpdate = forceUpdate;
		this.silent = silent;
		this.appType = appType;
	}

	private int appType;
	int progress;
	IVActivity activity;
	Handler handler = new UpdateHandler(this);
	boolean isUpdating, forceUpdate, silent;
	
	private boolean isLogin;
	boolean isFirst;
	
	final void installApk() {
		Uri uri;
		String sdStatus = Environment.getExternalStorageState();
		// Must match the path DownloadThread writes to.
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			uri = Uri.fromFile(new File("/mnt/sdcard2/ed09"
					+ "/peidu.apk"));
		} else {
			uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ed09"
					+ "/peidu.apk"));
		}
		// 调用系统自带的安装Activity
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
		activity.startActivity(installIntent);
	}

	public void checkUpdate() {
		AppVersion sa = new AppVersion();
		sa.setVersionCode(WGlobal.getVersionCode(activity.getContext()));
		sa.setType(appType);
		WGlobal.getStudentReqManager().requestStudent(WGlobal.HTTP_PROTOCOL,  sa, new UpdateTaskListener(this, activity));
	}
	
	
	final void checkLogin(){
		// Start time, passed on to the listeners together with h.
		long l = VTimeUtil.getTimeMillis();
		// h binds to the calling thread's looper, so the splash runnable runs on that thread after
		// the delay.
		final Handler h = new Handler();
		// isLogin defaults to false and isFirst to true when their preference keys are absent.
		isLogin = PreferenceManager.getDefaultSharedPreferences(
				activity.getContext()).getBoolean(
				activity.getContext().getString(ResourceIds.isLogin), false);
		isFirst = PreferenceManager.getDefaultSharedPreferences(
				activity.getContext()).getBoolean(
				activity.getContext().getString(ResourceIds.isFirst), true);
		
	
		Log.d("mIsLogin ", "mIsLogin + " + isLogin);
		Log.d("mIsFirst ", "mIsFirst + " + isFirst);
		
		final DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setModel(DeviceUtil.model);
		deviceInfo.setRelease(DeviceUtil.version);
		
		// With a saved login, the stored phone and password (null if missing) are sent with the
		// device model and release; otherwise the splash runnable fires after SPLASH_DURATION
		// milliseconds.
		if(isLogin){
			String phone = PreferenceManager.getDefaultSharedPreferences(
					activity.getContext()).getString(
							activity.getContext().getString(ResourceIds.phone), null);
			String password = PreferenceManager.getDefaultSharedPreferences(
					activity.getContext()).getString(
							activity.getContext().getString(ResourceIds.password),null);
			final UserAccount user = new UserAccount();
			user.setPhone(phone);
			user.setPassword(password);
			login(user, deviceInfo, true, l, h);
		}else{
			h.postDelayed(new SplashRunnable(this), WGlobal.SPLASH_DURATION);	
		}
	}
	
	private void login(UserAccount user, DeviceInfo deviceInfo, boolean isSpalsh, long l, Handler h){		
		WGlobal.getStudentReqManager().login( WGlobal.HTTP_PROTOCOL, user, deviceInfo, new LoginTaskListener(this, activity, user, isSpalsh, l, h));
	}
	
	void loadStudentList(boolean isSpalsh, long l, Handler h){
		WGlobal.getStudentReqManager().requestClassRoomList( WGlobal.HTTP_PROTOCOL, 0, 20, new StudentListTaskListener(this, activity, isSpalsh, l, h));
	}
	
	final void showDownloadDialog(IVActivity activity, String url) {
		// isUpdating must be true before the thread starts, or its read loop exits at once.
		isUpdating = true;
		// The ExitCallback reaches the dialog as a transmit parameter under
		// UpdateDialog.UPDATE_CALLBACK_PARAM.
		ExitCallback callback = new ExitCallback(this, activity);
		VParams params = activity.createTransmitData(UpdateDialog.UPDATE_CALLBACK_PARAM, callback);
		UpdateDialog dialog = new UpdateDialog();
		activity.showDialog(dialog, params);
		startDownload(activity, url, dialog);
	}

	private void startDownload(IVActivity activity, String url,
			UpdateDialog dialog) {
		DownloadThread t = new DownloadThread(this, url, activity,
				dialog);
		t.start();
	}


}
