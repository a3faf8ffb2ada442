/*
 * Handles the result of a password change made from the settings screen. A failure goes to the
 * shared error dialog. A success shows a confirmation toast and updates the saved credentials.
 */
package com.wt.tutor.ui.actualize.activities;

import android.preference.PreferenceManager;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.LoadingTaskListener;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.util.ErrorDialogs;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;

class ChangePasswordListener extends LoadingTaskListener {
	final WSettingActivity activity;
	final UserAccount student;

	ChangePasswordListener(WSettingActivity activity, IVSurface surface,
			UserAccount userAccount) {
		super(surface);
		this.activity = activity;
		student = userAccount;
	}

	@Override
	protected void onFailed(int code, String message,
			VReqResultContext context) {
		ErrorDialogs.showError(code, message, activity);
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		activity.showToast(activity
				.getString(ResourceIds.msg_modify_password_success));
		// The stored password is read from the account passed in at construction, so that account
		// must already hold the new password. Calling commit() writes the preferences
		// synchronously.
		PreferenceManager.getDefaultSharedPreferences(activity.getContext())
				.edit()
				.putString(activity.getString(ResourceIds.password),
						student.getPassword()).commit();
	}
}
