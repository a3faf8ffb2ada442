/*
 * Handles the second button through invokeCallback, which calls the callback and dismisses when
 * closeOnClick is set.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.util.Log;
import android.view.View;

class ConfirmTwoListener implements View.OnClickListener {

final ConfirmDialog dialog;
	
	ConfirmTwoListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.invokeCallback();
		Log.d("111111111", "mOneListener = " + dialog.oneCallbackEnabled);
	}

}
