/*
 * Shows the VIP introduction screen, whose pay button opens WNewPayPurchaseActivity, and reports
 * an app start to the push agent while loading.
 */
package com.wt.tutor.ui.actualize.activities;

import android.app.Activity;
import android.view.View;

import com.umeng.message.PushAgent;
import com.wt.tutor.ui.display.activities.VipActivity;

import org.prilarex.utils.base.VParamKey;

public class WIntroVipActivity extends VipActivity {
	/**
	 * Callers pass an activity class under this key; it is read into targetActivity after the view
	 * has loaded.
	 */
	public static final VParamKey<Class<? extends Activity>> PARAM_TARGET_CLASS = new VParamKey<Class<? extends Activity>>(null);
	private Class<? extends Activity> targetActivity;
	
	@Override
	public void onBtnPayClick(View view) {
		startActivity(WNewPayPurchaseActivity.class);
	}
	
	@Override
	protected void onLoadedView() {
		super.onLoadedView();
		
		targetActivity = getTransmitData(PARAM_TARGET_CLASS);
	}
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
