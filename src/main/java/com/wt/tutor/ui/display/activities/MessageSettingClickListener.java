/*
 * Opens the WMessageSettingActivity screen when the message center's setting button is tapped,
 * using the activity's class-based startActivity; no data is passed along.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.wt.tutor.ui.actualize.activities.WMessageSettingActivity;

class MessageSettingClickListener implements OnClickListener{
	final MessageCenterActivity activity;
	MessageSettingClickListener(MessageCenterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(WMessageSettingActivity.class);
	}
}
