/*
 * Virtual activity shown as a dialog by the host's showDialog; dismiss closes it through the host,
 * which removes its fragment and fires onDialogClosed, while a back-key cancel fires
 * onDialogCancelled.
 */
package org.prilarex.mobile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.prilarex.mobile.ui.utils.VKeyboardUtil;

public class AVDialog extends AVVirtualActivity implements IVDialog {
	
	/**
	 * Read by the host's back key handling; true by default.
	 */
	private boolean cancelable=true;
	private boolean clickBlocked=false;
	
	
	
	@Override
	public void dismiss() {
		closeDialog(this);		
	}

	
	@Override
	public void onDialogClosed() {

	}
	
	@Override
	public void onDialogCancelled() {
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=super.onCreateView(inflater, container, savedInstanceState);	
		if(view!=null){
			// A clickable root consumes touches, keeping them from the views under the dialog; it
			// is clickable unless clickBlocked is set.
			view.setClickable(!clickBlocked);
		}
		return view;
	}


	public IVDialog setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	@Override
	public void release() {
		super.release();
		VKeyboardUtil.hideKeyboard(getActivity());
	}
	
	@Override
	public boolean isCancelable() {		
		return cancelable;
	}

}
