package com.wt.tutor.mobile;

import org.prilarex.mobile.ui.VApplication;

public class TutorApplication extends VApplication {
	
	/**
	 * Does nothing beyond the inherited VApplication start-up; added work belongs after
	 * super.onCreate().
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
}
