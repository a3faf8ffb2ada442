package com.wt.tutor.core;

import android.os.Handler;
import android.os.Message;

import com.wt.tutor.ui.actualize.dialog.UpdateDialog;

/**
 * Handler bound to the creating thread's looper that drives the update dialog. Message 0 sets the
 * dialog's progress from WUpdate.progress, and message 1 dismisses it and installs the APK. Both
 * require msg.obj to be an UpdateDialog, and other codes are ignored.
 */
class UpdateHandler extends Handler {
	final WUpdate update;
	
	UpdateHandler(WUpdate update) {
		super();
		this.update = update;
	}
	
	@Override
	public void handleMessage (Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 0: {
		        UpdateDialog dialog = (UpdateDialog) msg.obj;
		        dialog.setProgress(update.progress);
		        break;
			}
			case 1: {
				UpdateDialog dialog = (UpdateDialog) msg.obj;
				dialog.dismiss();
		        update.installApk();
				break;
			}
			default: {
                break;
			}
		}
	}
}
