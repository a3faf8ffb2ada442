/*
 * Sets the splash layout; everything else is inherited from WFirstActivity or supplied by
 * subclasses.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.R;
import com.wt.tutor.core.WFirstActivity;

public abstract class AWSplashActivity extends WFirstActivity {
	

	@Override
	protected void onLoadingView() {

		setContentView(R.layout.splash);
	}
	
	
}
