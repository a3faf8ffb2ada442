/*
 * Handles the result of the version check. A result with arguments leads to the update prompt. A
 * result without arguments means no update: a toast is shown when forceUpdate is set, and login
 * continues when silent is set. A failure shows an error dialog built from the error type and
 * message.
 */
package com.wt.tutor.core;

import android.util.Log;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.util.DialogLauncher;
import com.wt.tutor.util.ErrorDialogs;

class UpdateTaskListener extends AVMobileTaskListener {
	final WUpdate update;
	
	UpdateTaskListener(WUpdate parent, IVSurface surface) {
		super(surface);
		this.update = parent;
	}

	@Override
	protected void onSucceed(VReqResultContext result) {
		// When result.hasArgs() is true, the user picks cancel or confirm, and confirm is handled by
		// UpdateConfirmListener.
		if (result.hasArgs()) {
			UpdateConfirmListener callback = new UpdateConfirmListener(this, result);
			// The first array holds the dialog's title and message, the second the cancel and
			// confirm button labels, in that order.
			DialogLauncher.showMultiChoiceOptions(update.activity, new String[]{update.activity.getContext().getResources().getString(ResourceIds.dia_update_title), update.activity.getContext().getResources().getString(ResourceIds.dia_update_info)}, new String[]{update.activity.getContext().getString(ResourceIds.txt_cancel), update.activity.getContext().getString(ResourceIds.txt_success)}, true, callback);
		} else {
			// The two flags are checked independently, so both the toast and the login check can
			// happen for one result.
			if (update.forceUpdate) {
				update.activity.showToast(update.activity.getContext().getResources().getString(ResourceIds.txt_update_ok));
			}
			if (update.silent) {
				Log.d("WUpdate", "11111111mIsAutoLogin = "+update.silent);
				update.checkLogin();
			}
		}
	}

	@Override
	protected void onFailed(int errorType, String errorMsg, VReqResultContext result) {
		// Every failure, whatever its type, is shown to the user; no login check follows.
		ErrorDialogs.showError(errorType, errorMsg, update.activity);
	}
	
	@Override
	public void taskStarted() {
    	
    }
}
