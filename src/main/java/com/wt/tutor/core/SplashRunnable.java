/*
 * Runs when the splash finishes: it sets up WGlobal's root path, then opens the guide screen on
 * first run and the login screen otherwise.
 */
package com.wt.tutor.core;

import com.wt.tutor.DrawableIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ui.actualize.activities.WGuideActivity;
import com.wt.tutor.ui.actualize.activities.WLoginActivity;

import java.io.IOException;

class SplashRunnable implements Runnable {
	final WUpdate update;
	
	SplashRunnable(WUpdate update) {
		super();
		this.update = update;
	}
	
	@Override
	public void run() {
        try {
			WGlobal.initRootPath(update.activity.getContext(), DrawableIds.img_editor_head);
		} catch (IOException e) {
			update.activity.showToast(update.activity.getContext().getString(ResourceIds.txt_splash_loading_fail));
		}
        if (update.isFirst) {
			update.activity.startActivity(WGuideActivity.class);
        } else {
			update.activity.startActivity(WLoginActivity.class);
        }
	}
}
