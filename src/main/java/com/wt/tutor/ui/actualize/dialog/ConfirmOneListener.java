/*
 * Handles the first button: it optionally runs the callback, optionally finishes through
 * finishAll, and then dismisses.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.view.View;

class ConfirmOneListener implements View.OnClickListener {

	final ConfirmDialog dialog;
	
	ConfirmOneListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if (dialog.oneCallbackEnabled) {
			dialog.invokeCallback();
		}
		if (dialog.finishOnClick) {
			dialog.dismiss();
			dialog.finishAll();
		}
		// Dismiss runs on every path, even when the finishOnClick branch has already dismissed.
		dialog.dismiss();
	}

}
