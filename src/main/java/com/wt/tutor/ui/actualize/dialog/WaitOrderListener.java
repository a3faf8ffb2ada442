/*
 * Button handler for WaitOrderDialog; it only dismisses the dialog.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.view.View;

class WaitOrderListener implements View.OnClickListener {

	final WaitOrderDialog dialog;
	
	WaitOrderListener(WaitOrderDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
