/*
 * Touching AppHarness.BACKEND forces the static block of AppHarness, which starts both servers and
 * sets the host properties, before any instance of this application is created.
 */
package com.wt.tutor;

import com.wt.tutor.mobile.TutorApplication;

/**
 * The app as the tests run it (robolectric.properties names it): the same application, created only after the
 * backend and signalling replacements run on this machine and the app's host settings point at them.
 */
public class TestTutorApplication extends TutorApplication {
	static {
		AppHarness.BACKEND.getPort();
	}
}
