/*
 * Send button handler. It trims the input; if any text is left, it clears the field and sends the
 * text through the room screen. Blank or whitespace-only input does nothing.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class SendClickListener implements View.OnClickListener {
	final RoomMessageActivity activity;

	SendClickListener(RoomMessageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		String strCo = activity.messageInput.getText().toString().trim();
		if (!"".equals(strCo)) {
			activity.messageInput.getText().clear();
			activity.roomActivity.sendMessage(strCo);
		}	
	}
}
