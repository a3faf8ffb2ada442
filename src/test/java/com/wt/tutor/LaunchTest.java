package com.wt.tutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.wt.tutor.ui.actualize.activities.WGuideActivity;
import com.wt.tutor.ui.actualize.activities.WLoginActivity;
import com.wt.tutor.ui.actualize.activities.WSplashActivity;

/** The launcher, started as the program starts, reaches the guide and then login through a real update check. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherReachesGuideThenLogin() {
		int checks = AppHarness.BACKEND.getRequests(1000).size();
		AppHarness.launch(WSplashActivity.class);
		Activity guide = AppHarness.awaitNext();
		assertTrue(guide instanceof WGuideActivity);
		assertEquals(checks + 1, AppHarness.BACKEND.getRequests(1000).size());
		while (!guide.isFinishing()) {
			AppHarness.swipeLeft(guide);
		}
		assertTrue(AppHarness.startNext() instanceof WLoginActivity);
	}
}
