/*
 * Logs an analytics event and then calls the subclass's openRecords when the personal screen's
 * record row is tapped.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class RecordClickListener implements View.OnClickListener {

	final PersonalActivity owner;

	RecordClickListener(PersonalActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {

		MobclickAgent.onEvent(owner.getContext(), "lay_record");
		owner.openRecords();
	}

}
