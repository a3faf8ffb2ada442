package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class OneClickListener implements View.OnClickListener {

	final PersonalActivity owner;

	OneClickListener(PersonalActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		MobclickAgent.onEvent(owner.getContext(), "lay_one");
		// Bound to the note layout. It logs the tap, then opens the one-to-one screen.
		owner.openOneToOne();
	}

}
