/*
 * Restyles the send area as the message input gains or loses focus. With focus, the layout becomes
 * focusable and the button gets the enabled background and white text. Without focus, the layout
 * stops being focusable and the button gets the normal background and the send colour.
 */
package com.wt.tutor.ui.actualize.activities;

import android.annotation.TargetApi;
import android.view.View;

import com.wt.tutor.mobile.ColorResources;
import com.wt.tutor.DrawableIds;

class SendFocusListener implements View.OnFocusChangeListener {
	final RoomMessageActivity activity;

	SendFocusListener(RoomMessageActivity activity) {
		this.activity = activity;
	}
	@Override
	@TargetApi(16)
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			activity.sendLayout.setFocusable(true);
			activity.sendButton
			.setBackgroundResource(DrawableIds.btn_send_enable);
			activity.sendButton.setTextColor(activity.getResources().getColor(
					ColorResources.white));
		} else {
			activity.sendLayout.setFocusable(false);
			activity.sendButton
			.setBackgroundResource(DrawableIds.btn_send_normal);
			activity.sendButton.setTextColor(activity.getResources().getColor(
					ColorResources.send));
		}
	}
}
