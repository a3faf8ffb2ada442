/*
 * Room rules screen that also reports the app start to the push agent once the base init has run.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.ui.display.activities.RoomRulesActivity;

public class PushStartActivity extends RoomRulesActivity {

	@Override
	protected void onInit() {
		super.onInit();
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
