/*
 * Handles the auto-login reply and hands the splash flag, start time and handler on to
 * WUpdate.loadStudentList, so the class room step keeps the splash timing. A failure ends the
 * chain, and the login screen gets the error code under errorCodeKey and the message under
 * errorKey.
 */
package com.wt.tutor.core;

import android.os.Handler;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVActivity;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.actualize.activities.WLoginActivity;

/**
 * Auto-login from the splash with the saved account. On success the class room list is loaded
 * next; on failure the error is shown and the login screen opens.
 */
class LoginTaskListener extends AVMobileTaskListener {
	final WUpdate update;
	final IVActivity activity;
	final UserAccount user;
	final boolean isSplash;
	final long startTime;
	final Handler handler;

	/**
	 * user must carry the saved phone and password, because both are copied onto the reply.
	 */
	LoginTaskListener(WUpdate update, IVActivity activity, UserAccount user,
			boolean isSplash, long startTime, Handler handler) {
		super(activity);
		this.update = update;
		this.activity = activity;
		this.user = user;
		this.isSplash = isSplash;
		this.startTime = startTime;
		this.handler = handler;
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		// The first result argument is read as the account.
		UserAccount account = context.getArgModel(0, new UserAccount());
		// The reply has no password, so the saved phone and password are put back.
		account.setPhone(user.getPhone());
		account.setPassword(user.getPassword());
		// The account is stored globally before the class room list request starts.
		WGlobal.setStudent(account);
		update.loadStudentList(isSplash, startTime, handler);
	}

	@Override
	protected void onFailed(int code, String message, VReqResultContext context) {
		// The error is shown on the login screen, which opens over the splash at once.
		activity.startActivity(activity.createIntent(WLoginActivity.class,
				activity.createTransmitData(WLoginActivity.errorCodeKey, code).set(WLoginActivity.errorKey, message)));
	}

	@Override
	public void taskStarted() {
	}
}
