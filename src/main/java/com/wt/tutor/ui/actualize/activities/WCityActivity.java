/*
 * Shows the inherited province list screen unchanged and reports an app start to the push agent
 * when its view begins loading.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.ui.display.activities.ProvinceListActivity;

public class WCityActivity extends ProvinceListActivity {
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
