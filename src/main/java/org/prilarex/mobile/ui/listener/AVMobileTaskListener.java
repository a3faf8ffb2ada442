/*
 * Runs a request task's result dispatch on the surface's UI thread by wrapping the parent dispatch
 * in a Runnable.
 */
package org.prilarex.mobile.ui.listener;

import org.prilarex.comm.request.AVReqTaskListener;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;

public abstract class AVMobileTaskListener extends AVReqTaskListener{

	private IVSurface surface;
	
	public AVMobileTaskListener(IVSurface surface){
		this.surface = surface;
	}
	
	@Override
	public void dispatch(final VReqResultContext context) {
		this.surface.runOnUIThread(new Runnable(){

			@Override
			public void run() {
				AVMobileTaskListener.super.dispatch(context);
			}
			
		});
	}
	
	@Override
	public void taskFinished(Object source) {
		// Casts the source to VReqResultContext, so a source of any other type throws
		// ClassCastException here.
		this.dispatch((VReqResultContext)source);
	}
}
