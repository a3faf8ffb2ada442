/*
 * Task center screen whose two overrides only call the base methods, adding no behaviour of their
 * own.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.display.activities.TaskCenterActivity;

public class WTaskCenterActivity extends TaskCenterActivity {	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
	}
	@Override
	protected void onLoadedView() {
		super.onLoadedView();
	}
}
