/*
 * One message-list row: performLoad inflates the row layout and finds its two text views once.
 * Each index change then refills them with the activity's title and date for that index.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVAdapterItem;

class MessageItemView extends AVAdapterItem{
	final MessageCenterActivity activity;
	private TextView titleText,dateText;
	
	MessageItemView(MessageCenterActivity activity){
		this.activity = activity;
	}

	@Override
	public void performLoad() {
		setContentView(LayoutIds.message_item);
		titleText = (TextView) findViewById(ViewIds.txt_message);
		dateText = (TextView) findViewById(ViewIds.txt_message_date);
	}

	/**
	 * performLoad must have run first, since both text views are assigned only there.
	 */
	@Override
	public void onIndexChanged(int index) {
		titleText.setText(activity.getMessageTitle(index));
		dateText.setText(activity.getMessageDate(index));
	}
	
}
