/*
 * Shows the inherited help screen and reports an app start to the push agent as its view loads.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.ui.display.activities.HelpActivity;

public class WHelpActivity extends HelpActivity {
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
