/*
 * Handles a request for a registration code in WRegisterFirstActivity. A success saves the
 * returned security string to the default shared preferences and toasts that the code was sent. A
 * failure shows an error dialog, cancels the pending callback and resets the verify button.
 */
package com.wt.tutor.ui.actualize.activities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.LoadingTaskListener;
import com.wt.tutor.model.SecurityInfo;
import com.wt.tutor.util.ErrorDialogs;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;

//注册的代码业务
class RegisterCodeTaskListener extends LoadingTaskListener {

	final WRegisterFirstActivity activity;

	/**
	 * This is the Runnable supplied at construction; onFailed passes it to removeRunnable so that
	 * it no longer runs after the button has been reset.
	 */
	final Runnable callback;

	RegisterCodeTaskListener(WRegisterFirstActivity activity, IVSurface surface, Runnable callback) {
		super(surface);
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		ErrorDialogs.showError(code, s, activity);
		activity.removeRunnable(callback);
		activity.resetVerifyButton();
	}

	@Override
	protected void onSucceed(VReqResultContext result) {

		SecurityInfo strs = result.getArgModel(0, new SecurityInfo());
		//存储返回的结果
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(activity.getString(ResourceIds.security), strs.getSecurity());
		// commit writes synchronously, so the value is stored before the toast appears.
		editor.commit();
		activity.showToast(activity.getString(ResourceIds.r_send_code));
	}
}
