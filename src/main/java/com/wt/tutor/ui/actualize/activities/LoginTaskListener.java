/*
 * Handles the login that runs from the second registration screen. A failure whose message equals
 * the login-disabled text gets a plain message dialog, and any other failure gets the shared error
 * dialog. A success stores the returned account globally, saves the phone and password, and
 * registers the activity's listeners.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.util.DialogLauncher;
import com.wt.tutor.util.ErrorDialogs;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class LoginTaskListener extends AVMobileTaskListener {
	final WRegisterSecondActivity activity;
	final UserAccount student;
	final String phone;
	final String password;

	LoginTaskListener(WRegisterSecondActivity activity,
			IVSurface surface, UserAccount student, String phone,
			String password) {
		super(surface);
		this.activity = activity;
		this.student = student;
		this.phone = phone;
		this.password = password;
	}

	@Override
	protected void onFailed(int code, String message,
			VReqResultContext context) {

		// The branch matches on the exact message text, so it depends on the server message
		// equalling the txt_login_disable string.
		if (activity.getString(com.wt.tutor.ResourceIds.txt_login_disable)
				.equals(message)) {
			DialogLauncher.showMessage(activity, new String[] {
					activity.getString(ResourceIds.txt_dialog_default),
					message });
		} else {
			ErrorDialogs.showError(code, message, activity);
		}
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
        UserAccount account = context.getArgModel(
        		0, new UserAccount());
        // Before the returned model becomes the global student, its phone and password are
        // replaced with the ones held by the student passed in.
        account.setPhone(student.getPhone());
        account.setPassword(student.getPassword());
        WGlobal.setStudent(account);
        activity.saveLoginInfo(phone, password);
        activity.registerListeners();
	}

	@Override
	public void taskStarted() {
	}
}
