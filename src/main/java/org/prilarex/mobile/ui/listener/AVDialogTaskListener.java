/*
 * Shows a dialog on the UI thread when a request task starts. When the task finishes, it dismisses
 * the dialog on the UI thread and then hands the result to the parent dispatch. taskStarted must
 * run before dispatch, because dispatch dismisses the dialog field that taskStarted sets.
 */
package org.prilarex.mobile.ui.listener;

import org.prilarex.comm.request.AVReqTaskListener;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVDialog;
import org.prilarex.mobile.ui.IVSurface;

public abstract class AVDialogTaskListener extends AVReqTaskListener{

	IVSurface surface;
	IVDialog dialog;
	
	public AVDialogTaskListener(IVSurface surface){
		this.surface = surface;
	}
	
	protected abstract IVDialog createDialog();
	
	@Override
	public void dispatch(final VReqResultContext context) {
		this.surface.runOnUIThread(new Runnable(){

			@Override
			public void run() {
				dialog.dismiss();
				
				AVDialogTaskListener.super.dispatch(context);
			}
			
		});
	}
	
	@Override
	public void taskFinished(Object source) {
		this.dispatch((VReqResultContext)source);
	}

	@Override
	public void taskStarted() {
		dialog = createDialog();
		this.surface.runOnUIThread(new Runnable(){

			@Override
			public void run() {
				surface.showDialog(dialog);
			}
			
		});
	}
}
