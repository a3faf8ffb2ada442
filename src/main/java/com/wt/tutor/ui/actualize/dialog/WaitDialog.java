/*
 * Non-cancelable waiting dialog. Its message is either set through setMessage before the dialog
 * opens or taken from MESSAGE_PARAM, whose default is an empty string.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVDialog;
import org.prilarex.utils.base.VParamKey;

public class WaitDialog extends AVDialog {

	public static final VParamKey<String> MESSAGE_PARAM  = new VParamKey<String>("");
	
	private TextView messageView;
	private String message;

	@Override
	protected void onInit() {
		setContentView(LayoutIds.wait_dialog);
	}

	@Override
	protected void onViewReady() {
		messageView = (TextView)findViewById(ViewIds.txt_wait);
		// A message set earlier wins over the parameter. Calling setMessage after the view is
		// ready does not change the shown text.
		if (message == null) {
			message = getParam(MESSAGE_PARAM);
		}
		messageView.setText(message);
	}
	
	/**
	 * Sets the text shown when the dialog opens, in place of the parameter.
	 */
	public void setMessage(String text) {
		message = text;
	}
	
	
	/**
	 * Always reports false, regardless of any setCancelable call.
	 */
	@Override
	public boolean isCancelable() {
		return false;
	}


}
