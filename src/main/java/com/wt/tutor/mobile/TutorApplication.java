package com.wt.tutor.mobile;

import com.wt.peidu.WPDConfig;
import com.wt.tutor.core.WGlobal;

import org.prilarex.mobile.ui.VApplication;

public class TutorApplication extends VApplication {
	
	/**
	 * After the inherited VApplication start-up, fills the app's config holders and opens the
	 * message store.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		WPDConfig.init();
		WGlobal.setMessageSQLite(this);
	}
	
}
