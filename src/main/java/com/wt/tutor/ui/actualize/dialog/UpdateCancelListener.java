/*
 * Cancel handler that notifies the update callback and then dismisses. The callback parameter must
 * be set, since it is called without a null check.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.view.View;

class UpdateCancelListener implements View.OnClickListener {

	final UpdateDialog dialog;
	
	UpdateCancelListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.callback.onCancel();
		dialog.dismiss();
	}
}
