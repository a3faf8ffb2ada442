/*
 * Share button handler: it posts notification "1017" with no data through the app's notification
 * manager, reached from the top activity, and then dismisses.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.view.View;

class WinterShareListener implements View.OnClickListener {

	final WinterDialog dialog;
	
	WinterShareListener(WinterDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.getTopActivity().getApp().getNotificationManager().notifyListener("1017", null);
		dialog.dismiss();
	}

}
