/*
 * Shows the inherited about-us screen and reports an app start to the push agent once its view
 * begins loading.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.ui.display.activities.AboutUsActivity;

public class WAboutUsActivity extends AboutUsActivity {
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
