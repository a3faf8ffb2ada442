/*
 * Request listener whose dialog is a WaitDialog showing a loading message while the task runs; its
 * success and failure hooks are empty.
 */
package com.wt.tutor.core;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVDialog;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVDialogTaskListener;

import com.wt.tutor.ui.actualize.dialog.WaitDialog;

public class LoadingTaskListener extends AVDialogTaskListener {

	public LoadingTaskListener(IVSurface pSurface) {
		super(pSurface);
	}

	@Override
	protected IVDialog createDialog() {
		WaitDialog dialog = new WaitDialog();
		dialog.setMessage("正在加载中，请稍后");
		return dialog;
	}

	@Override
	protected void onSucceed(VReqResultContext result) {
		
	}

	@Override
	protected void onFailed(int errorType, String errorMsg, VReqResultContext result) {
		
	}
}
