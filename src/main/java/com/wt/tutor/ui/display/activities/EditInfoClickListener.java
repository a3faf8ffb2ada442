/*
 * Opens WSettingActivity from the personal screen's editor button. It records one analytics event
 * before the launch and a second, different event after it, so one tap logs two ids.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.wt.tutor.ui.actualize.activities.WSettingActivity;

class EditInfoClickListener implements View.OnClickListener {

	final PersonalActivity owner;

	EditInfoClickListener(PersonalActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {

		MobclickAgent.onEvent(owner.getContext(), "lay_personal_data");
		owner.startActivity(WSettingActivity.class);
		MobclickAgent.onEvent(owner.getContext(), "btn_editor");
	}

}
