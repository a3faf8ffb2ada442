/*
 * Close-button handler for TreasureDialog; it only dismisses the dialog.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.view.View;

class TreasureCloseListener implements View.OnClickListener {

final TreasureDialog dialog;
	
	TreasureCloseListener(TreasureDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
