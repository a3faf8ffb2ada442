/*
 * Non-cancelable progress dialog for an update. The caller drives setProgress, and the cancel
 * button hands control to the UpdateCallback taken from UPDATE_CALLBACK_PARAM.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.widget.Button;
import android.widget.ProgressBar;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVDialog;
import org.prilarex.utils.base.VParamKey;

public class UpdateDialog extends AVDialog {

	public static final VParamKey<UpdateCallback> UPDATE_CALLBACK_PARAM  = new VParamKey<UpdateCallback>(null);
	private ProgressBar progressBar;
	private Button cancelButton;
	/**
	 * Package-visible so UpdateCancelListener can call it.
	 */
	UpdateCallback callback;

	@Override
	protected void onInit() {
		setContentView(LayoutIds.update_dialog);
	}

	@Override
	protected void onViewReady() {
		progressBar = (ProgressBar) findViewById(ViewIds.pro_bar);
		cancelButton = (Button)findViewById(ViewIds.btn_cancel_update);
		callback = getParam(UPDATE_CALLBACK_PARAM);
		setCancelable(false);
		cancelButton.setOnClickListener(new UpdateCancelListener(this));
	}
	
	/**
	 * Valid only after onViewReady has looked up the progress bar.
	 */
	public void setProgress(int value) {
		progressBar.setProgress(value);
	}
}
