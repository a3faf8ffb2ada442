/*
 * First-button handler for WinterDialog; it only dismisses the dialog.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.view.View;

class WinterCloseListener implements View.OnClickListener {

	final WinterDialog dialog;
	
	WinterCloseListener(WinterDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
