/*
 * Checks the main entry screen that a demo login opens: page switching, first-run guide, slide
 * menu, buttons and the back key. Each test starts from login() and pumps the main looper after
 * every click, key or touch, so posted replies run before asserting. started() takes one activity
 * off the application's started queue per call, so each assertion sees what its own click started.
 * Default shared preferences are read to confirm the guide and share-hint flags the screen writes.
 */
package com.wt.tutor.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WHelpActivity;
import com.wt.tutor.ui.actualize.activities.WMessageCenterActivity;

/** The main entry: reached by logging in, its four pages, first-run guide, slide menu, buttons and back key. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {

	/** Logs the demo student in on the login screen and returns the main entry the app opens. */
	static WBaseEntryActivity login() {
		WBaseEntryActivity entry = Robolectric.buildActivity(WBaseEntryActivity.class, AppHarness.logIn("13800138000", "123456")).setup().get();
		idle();
		return entry;
	}

	static void idle() {
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	static String title(Activity a) {
		return ((TextView) a.findViewById(ViewIds.txt_title)).getText().toString();
	}

	static Class<?> started() {
		// getNextStartedActivity removes the intent from the queue, while peekNextStartedActivity
		// in awaitStarted leaves it.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return i == null ? null : i.getComponent() == null ? Intent.class : classOf(i);
	}

	private static Class<?> classOf(Intent i) {
		try {
			return Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the app until it starts an activity and returns that activity's class (Intent.class for an implicit one). */
	static Class<?> awaitStarted() {
		AppHarness.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return started();
	}

	/** The view of the dialog shown last (dialogs are fragments over the activity's content). */
	static View dialog(Activity a) {
		ViewGroup content = a.findViewById(android.R.id.content);
		// The newest dialog is the content's last child; with no dialog open this returns the
		// screen's own layout.
		return content.getChildAt(content.getChildCount() - 1);
	}

	static void back(Activity a) {
		// Only a key down is sent, with no key up.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	@Test
	public void pagesGuideAndButtons() {
		WBaseEntryActivity entry = login();
		View guide = entry.findViewById(ViewIds.lay_guide_class);
		assertEquals(View.VISIBLE, guide.getVisibility());
		// The default true in getBoolean below means false proves the dismissal wrote the flag.
		click(entry, ViewIds.view_bottom);
		assertEquals(View.GONE, guide.getVisibility());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(entry).getBoolean("is_guide_top", true));

		assertEquals("在线答疑", title(entry));
		// The button of the page on show is disabled, and it becomes enabled again once another
		// page is chosen.
		assertFalse(entry.findViewById(ViewIds.btn_issue).isEnabled());
		click(entry, ViewIds.btn_oto);
		assertEquals("一对一辅导", title(entry));
		assertFalse(entry.findViewById(ViewIds.btn_oto).isEnabled());
		assertTrue(entry.findViewById(ViewIds.btn_issue).isEnabled());
		// The help button is hidden on the one-to-one page.
		assertEquals(View.INVISIBLE, entry.findViewById(ViewIds.btn_help).getVisibility());
		click(entry, ViewIds.btn_summer_report);
		assertEquals("暑期活动", title(entry));
		click(entry, ViewIds.btn_personal);
		// The personal page hides the title bar; returning to the first page shows it again with
		// the menu button.
		assertEquals(View.GONE, entry.findViewById(ViewIds.lay_title).getVisibility());
		click(entry, ViewIds.btn_issue);
		assertEquals(View.VISIBLE, entry.findViewById(ViewIds.lay_title).getVisibility());
		assertEquals(View.VISIBLE, entry.findViewById(ViewIds.btn_choose_menu).getVisibility());
		assertEquals("在线答疑", title(entry));

		click(entry, ViewIds.btn_help);
		assertEquals(WHelpActivity.class, started());
		click(entry, ViewIds.btn_choose_menu);
		assertEquals(WMessageCenterActivity.class, started());
	}

	/** A drag to the right over the title moves the slide menu with the finger and opens it; back closes it again. */
	@Test
	public void slideMenuOpensByDragAndClosesByBack() {
		WBaseEntryActivity entry = login();
		click(entry, ViewIds.img_guide_top);
		RelativeLayout main = entry.findViewById(ViewIds.mainLayout);
		int width = entry.findViewById(ViewIds.leftLayout).getLayoutParams().width;
		long t = SystemClock.uptimeMillis();
		// The drag starts at 60; at the fourth point, 230, the margin is 230 − 60 = 170, and the
		// last point repeats 230 as the release.
		float[] xs = {60, 100, 160, 230, 230};
		for (int i = 0; i < xs.length; i++) {
			if (i == xs.length - 1) { // the menu has kept to the finger
				assertEquals(170, ((RelativeLayout.LayoutParams) main.getLayoutParams()).leftMargin);
			}
			// First event down, last up, the rest moves, each 50 ms after the previous one at y =
			// 24.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			entry.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, action, xs[i], 24, 0));
		}
		// After release the main layout slides until its margin equals the menu width.
		AppHarness.runUntil(() -> ((RelativeLayout.LayoutParams) main.getLayoutParams()).leftMargin == width);
		assertEquals(width, ((RelativeLayout.LayoutParams) main.getLayoutParams()).leftMargin);
		assertEquals(View.VISIBLE, entry.findViewById(ViewIds.view_bg).getVisibility());
		back(entry);
		AppHarness.runUntil(() -> ((RelativeLayout.LayoutParams) main.getLayoutParams()).leftMargin == 0);
		assertEquals(0, ((RelativeLayout.LayoutParams) main.getLayoutParams()).leftMargin);
		assertFalse(entry.isFinishing());
	}

	/** Back closes the share dialog and its hint ("1022"); then it asks for a second press, which exits. */
	@Test
	public void backKeyShareHintThenDoublePressExits() {
		WBaseEntryActivity entry = login();
		// Listener key "1024" opens the share dialog and sets isShow.
		entry.notifyListener("1024", null);
		idle();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(entry).getBoolean("isShow", false));
		// The first two presses close the dialog and its hint; no toast follows, so they do not
		// count toward exiting.
		back(entry);
		back(entry);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(entry).getBoolean("isShow", true));
		assertNull(ShadowToast.getTextOfLatestToast());

		back(entry);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// After 2.1 s the next press counts as a first press again: the toast repeats and nothing
		// starts.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		ShadowToast.reset();
		back(entry);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertNull(started());

		// A security manager turns System.exit into a SecurityException that carries the status,
		// so the test JVM keeps running; checkPermission allows everything else.
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			back(entry);
			// Reaching here means the press did not call System.exit.
			throw new AssertionError("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(old);
		}
		// The exiting press also started an implicit intent, which started() reports as
		// Intent.class.
		assertEquals(Intent.class, started());
	}
}
