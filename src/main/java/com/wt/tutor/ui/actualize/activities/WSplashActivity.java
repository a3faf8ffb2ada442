/*
 * Splash screen that starts an update check from onLoadedView, using WUpdate with the app type and
 * the flags false and true. It also reports app start to the push agent in onLoadingView.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.core.WUpdate;
import com.wt.tutor.ui.display.activities.SplashActivity;

public class WSplashActivity extends SplashActivity {
	@Override
	protected void onLoadedView() {
		WUpdate wUpdate = new WUpdate(this, false, WGlobal.getAppType(this), true);
		wUpdate.checkUpdate();
	}
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
