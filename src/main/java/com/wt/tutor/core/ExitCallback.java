/*
 * When the user cancels the update prompt, finishes the activity and ends the process with exit
 * status 0.
 */
package com.wt.tutor.core;

import org.prilarex.mobile.ui.IVActivity;

import com.wt.tutor.ui.actualize.dialog.UpdateCallback;

class ExitCallback implements UpdateCallback {
	final WUpdate update;
	final IVActivity activity;
	
	ExitCallback(WUpdate update, IVActivity activity) {
		super();
		this.update = update;
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		activity.finish();
		System.exit(0);
		update.isUpdating = false;
	}
}
