/*
 * Ends the guide by storing false under the isFirst key in the default preferences, then opens the
 * login screen.
 */
package com.wt.tutor.ui.actualize.activities;

import android.preference.PreferenceManager;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.ui.display.activities.GuideActivity;

public class WGuideActivity extends GuideActivity {

	@Override
	protected void onGuideFinished() {
		// The guide shows once: later starts go straight to login.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putBoolean(getString(ResourceIds.isFirst), false).commit();
		startActivity(WLoginActivity.class);
	}
}
