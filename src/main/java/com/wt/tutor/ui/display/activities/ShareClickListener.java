/*
 * On a tap, sends notification "1024" with a null payload through the app's notification manager,
 * leaving the action to whatever listens for that key.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final PersonalActivity owner;

	ShareClickListener(PersonalActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.getTopActivity().getApp()
				.getNotificationManager().notifyListener("1024", null);
	}

}
