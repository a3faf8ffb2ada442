/*
 * Handles the one-to-one screen's submit button by logging an analytics event and then invoking
 * the subclass's onSubmit.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class SubmitClickListener implements View.OnClickListener {

	final OneToOneActivity owner;

	SubmitClickListener(OneToOneActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		MobclickAgent.onEvent(owner.getContext(), "btn_one_submit");
		owner.onSubmit();
	}

}
