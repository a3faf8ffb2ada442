/*
 * Handles the reply to the feedback request. Either outcome dismisses the dialog; failure then
 * calls dismissIfTypeOne, and success calls closeIfTypeOne.
 */
package com.wt.tutor.ui.actualize.dialog;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class EvaluateNextListener extends AVMobileTaskListener {
	
	final EvaluateNextDialog evaluateDialog;

	EvaluateNextListener(EvaluateNextDialog evaluateDialog, IVSurface surface) {
		super(surface);
		this.evaluateDialog = evaluateDialog;
	}

	@Override
	protected void onFailed(int code, String message, VReqResultContext context) {
		// The failure message goes only to standard output here.
		System.out.println("ADD ERROR:  " + message);
		evaluateDialog.dismiss();
		evaluateDialog.dismissIfTypeOne();
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		evaluateDialog.dismiss();
		evaluateDialog.closeIfTypeOne();
		
	}
	
	
	/**
	 * Empty override, so nothing happens when the request starts.
	 */
	@Override
	public void taskStarted() {}

}
