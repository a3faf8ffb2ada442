/*
 * Drives the settings screen's update check under Robolectric against the in-process backend.
 * confirmUpdate makes the backend offer version 2, taps the update row, waits for the confirm
 * dialog and presses its second button. One test follows the download to the install intent and
 * compares the saved file byte for byte with the backend's static copy. The other checks the
 * toasts for a file missing on the server and for removed external storage. After every test the
 * backend goes back to offering version 1.
 */
package com.wt.tutor.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.ui.actualize.activities.WSettingActivity;

/** The update offered by "check for update": confirm, download from /app/, install; and the failures' toasts. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

	/**
	 * Runs even when a test fails, because the backend outlives the test and a leftover version 2
	 * offer would raise the update dialog in later tests.
	 */
	@After
	public void seedVersion() throws Exception {
		AppHarness.BACKEND.offerVersion(1, "peidu.apk");
	}

	/** Makes the backend offer version 2 at url, checks for update on the settings screen and confirms the update. */
	private void confirmUpdate(Activity settings, String url) throws Exception {
		AppHarness.BACKEND.offerVersion(2, url);
		settings.findViewById(ViewIds.lay_update).performClick();
		// The dialog appears only once the check has answered, so the loop is driven until its
		// text view exists; top picks the dialog's view over any view with the same id beneath it.
		assertTrue(AppHarness.runUntil(() -> Student.top(settings, ViewIds.txt_content) != null));
		assertEquals("发现新版本，是否立即更新？", ((TextView) Student.top(settings, ViewIds.txt_content)).getText().toString());
		Student.top(settings, ViewIds.btn_two).performClick();
	}

	@Test
	public void downloadsAndInstallsTheNewVersion() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity settings = AppHarness.launch(WSettingActivity.class);
		// A one-element array lets the anonymous listener keep the progress bar. It must be caught
		// when the download dialog is added to the content view, because by the end the dialog is
		// gone and top would find nothing.
		ProgressBar[] bar = new ProgressBar[1];
		((ViewGroup) settings.findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			@Override
			public void onChildViewAdded(View parent, View child) {
				// Keeps the first bar found; later children without one would otherwise overwrite
				// it with null.
				bar[0] = bar[0] != null ? bar[0] : child.findViewById(ViewIds.pro_bar);
			}

			@Override
			public void onChildViewRemoved(View parent, View child) {
			}
		});
		confirmUpdate(settings, "peidu.apk");
		// If no activity is started in time, install stays null and the next assertion fails.
		Intent install = AppHarness.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
				? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "ed09/peidu.apk"), apk);
		assertArrayEquals(Files.readAllBytes(new File("stubs/data/backend/static/app/peidu.apk").toPath()), Files.readAllBytes(apk.toPath()));
		// The progress dialog must be gone once the download ends, yet the bar captured earlier
		// must have reached at least 99.
		assertNull(Student.top(settings, ViewIds.pro_bar));
		assertTrue(bar[0].getProgress() >= 99);
	}

	@Test
	public void failedDownloadAndFolderShowToasts() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity settings = AppHarness.launch(WSettingActivity.class);
		confirmUpdate(settings, "missing.apk");
		assertTrue(AppHarness.runUntil(() -> "下载更新失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
		// After a failed download the progress bar is still present.
		assertTrue(Student.top(settings, ViewIds.pro_bar) != null);

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// A fresh settings screen is launched so the second check starts without the first one's
		// dialog.
		confirmUpdate(AppHarness.launch(WSettingActivity.class), "peidu.apk");
		assertTrue(AppHarness.runUntil(() -> "无法创建更新文件目录".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
	}
}
