/*
 * Dismisses the ConfirmDialog on a layout tap, first re-enabling cancel, which onViewReady had
 * turned off.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.view.View;

class ConfirmLayoutListener implements View.OnClickListener {
		
	final ConfirmDialog dialog;
	
	ConfirmLayoutListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.setCancelable(true);
		dialog.dismiss();
	}
}
