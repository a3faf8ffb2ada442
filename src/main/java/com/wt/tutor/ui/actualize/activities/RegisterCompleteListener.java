/*
 * Handles the final registration request. A failure shows the shared error dialog. A success shows
 * a toast, logs the "btn_complete" analytics event, binds the screen's click listeners again, and
 * then logs in with the username and password given at construction. The login therefore uses the
 * same credentials that were submitted for registration.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.analytics.MobclickAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.LoadingTaskListener;
import com.wt.tutor.util.ErrorDialogs;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;

class RegisterCompleteListener extends LoadingTaskListener {
	final WRegisterSecondActivity activity;
	final String username;
	final String password;
	
	RegisterCompleteListener(WRegisterSecondActivity activity,
			IVSurface surface, String userName2, String userPassword) {
		super(surface);
		this.activity = activity;
		this.username = userName2;
		this.password = userPassword;
	}

	@Override
	protected void onFailed(int code, String message,
			VReqResultContext context) {
		ErrorDialogs.showError(code, message, activity);
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		activity.showToast(activity.getString(ResourceIds.txt_register_success));
		
		MobclickAgent.onEvent(activity.getContext(), "btn_complete");
		
		activity.bindClickListeners();
		activity.loginAccount(username, password);
	}
}
