/*
 * Handles the feedback request reply the same way on success and failure. It dismisses the dialog
 * and, when dialogType is 1, finishes activity2.
 */
package com.wt.tutor.ui.actualize.dialog;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class RequestAddListener extends AVMobileTaskListener {

	final RequestAddDialog requestDialog;
	
	RequestAddListener(RequestAddDialog requestDialog, IVSurface surface) {
		super(surface);
		this.requestDialog = requestDialog;
	}
	
	@Override
	protected void onFailed(int code, String message, VReqResultContext context) {
		// The failure message goes only to standard output.
		System.out.println("ADD ERROR:  " + message);
		requestDialog.dismiss();
		if(requestDialog.dialogType == 1) {
			requestDialog.activity2.finish();
		}
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		requestDialog.dismiss();
		if(requestDialog.dialogType == 1) {
			requestDialog.activity2.finish();
		}
	}

	/**
	 * Empty override, so there is no handling when the task starts.
	 */
	@Override
	public void taskStarted() {

	}

}
