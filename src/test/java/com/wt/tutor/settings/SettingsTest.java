/*
 * Covers the settings screen with a logged-in student and the default shared preferences, which
 * hold what login reads. The password dialog is filled and submitted through submit; form errors
 * appear in a message dialog that message reads and closes, while a wrong old password sent to the
 * backend brings back the server's text. Logging out needs confirmation and clears the saved
 * login, and each row opens its own screen.
 */
package com.wt.tutor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.protocol.student.WStudentErrorTable;
import com.wt.tutor.ui.actualize.activities.WAboutUsActivity;
import com.wt.tutor.ui.actualize.activities.WLoginActivity;
import com.wt.tutor.ui.actualize.activities.WMessageSettingActivity;
import com.wt.tutor.ui.actualize.activities.WModifyUserInfoActivity;
import com.wt.tutor.ui.actualize.activities.WSettingActivity;

/** The settings screen: change password, log out, check for update. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private String phone;
	private Activity settings;
	private SharedPreferences prefs;

	@Before
	public void open() throws Exception {
		phone = Student.login();
		settings = AppHarness.launch(WSettingActivity.class);
		// These preferences hold isLogin, phone and password, as the tests check.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private void openPasswordDialog() {
		settings.findViewById(ViewIds.lay_edit_password).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Fills the password dialog and submits it. */
	private void submit(String old, String neu, String confirm) {
		((EditText) Student.top(settings, ViewIds.edit_old_ps)).setText(old);
		((EditText) Student.top(settings, ViewIds.edit_new_ps)).setText(neu);
		((EditText) Student.top(settings, ViewIds.edit_confirm_ps)).setText(confirm);
		// Button two submits; idling lets any dialog or toast it causes appear.
		Student.top(settings, ViewIds.btn_two).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the message dialog on top, which it closes. */
	private String message() {
		String text = ((TextView) Student.top(settings, ViewIds.txt_content)).getText().toString();
		// Button one closes the message, leaving the password dialog under it for the next case.
		Student.top(settings, ViewIds.btn_one).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return text;
	}

	@Test
	public void changesPasswordWhereLoginReadsIt() throws Exception {
		// Requests sent earlier are skipped when the new request's args are read.
		int sent = AppHarness.BACKEND.getRequests(5003).size();
		openPasswordDialog();
		submit("123456", "654321", "654321");
		assertTrue(AppHarness.runUntil(() -> "密码修改成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
		// The new password goes to the preferences, where login reads it, and to the backend.
		assertEquals("654321", prefs.getString("password", null));
		assertEquals("654321", AppHarness.BACKEND.getStudent(phone).getString("password"));
		JSONArray args = AppHarness.BACKEND.getRequests(5003).get(sent);
		assertEquals(phone, args.getJSONObject(0).getString("phone"));
		// The 5003 request carries the account, with its phone, first and the old password second.
		assertEquals("123456", args.getString(1));
		// The password dialog has closed.
		assertNull(Student.top(settings, ViewIds.edit_old_ps));
	}

	@Test
	public void passwordFormChecks() throws Exception {
		openPasswordDialog();
		// Each case holds old, new and confirmation passwords with the expected message: new
		// empty, under 6, old not matching the saved one, confirmation differing.
		String[][] cases = {{"123456", "", "654321", "密码不能为空"}, {"123456", "65432", "65432", "密码不能少于6位"},
				{"000000", "654321", "654321", "原密码不正确"}, {"123456", "654321", "654322", "两次输入的新密码不一致"}};
		for (String[] c : cases) {
			submit(c[0], c[1], c[2]);
			assertEquals(c[3], message());
		}
		submit("123456", "密码密码密码", "密码密码密码");
		// A Chinese password is refused by a toast with no message dialog, so the password dialog
		// stays open and button one cancels it.
		assertNull(Student.top(settings, ViewIds.txt_content));
		assertEquals("密码不能包含中文", ShadowToast.getTextOfLatestToast());
		Student.top(settings, ViewIds.btn_one).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(Student.top(settings, ViewIds.edit_old_ps));
		// No case reached the backend password.
		assertEquals("123456", AppHarness.BACKEND.getStudent(phone).getString("password"));
	}

	@Test
	public void wrongOldPasswordShowsServerText() {
		// With 111111 saved, the old password passes the local check and only the backend refuses
		// it.
		prefs.edit().putString("password", "111111").commit();
		openPasswordDialog();
		submit("111111", "654321", "654321");
		assertTrue(AppHarness.runUntil(() -> Student.top(settings, ViewIds.txt_content) != null));
		assertEquals(WStudentErrorTable.ERROR_DESCRIPTION_2016, message());
		// A refused change leaves the saved password alone.
		assertEquals("111111", prefs.getString("password", null));
	}

	@Test
	public void logsOutAfterConfirmation() {
		settings.findViewById(ViewIds.lay_exit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("确定要退出当前帐号吗？", ((TextView) Student.top(settings, ViewIds.txt_content)).getText().toString());
		// Still logged in while the confirmation is up.
		assertTrue(prefs.getBoolean("isLogin", false));
		Student.top(settings, ViewIds.btn_two).performClick();
		// Confirming removes the login keys rather than resetting them.
		assertFalse(prefs.contains("isLogin") || prefs.contains("phone") || prefs.contains("password"));
		assertNull(WGlobal.getStudent());
		assertTrue(settings.isFinishing());
		// Logout finishes settings and starts the login screen.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(WLoginActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void rowsOpenTheirScreens() {
		assertEquals("1.0", ((TextView) settings.findViewById(ViewIds.tv_version_num)).getText().toString());
		int[] rows = {ViewIds.lay_personal_data, ViewIds.lay_message_setting, ViewIds.lay_about};
		Class<?>[] screens = {WModifyUserInfoActivity.class, WMessageSettingActivity.class, WAboutUsActivity.class};
		for (int i = 0; i < rows.length; i++) {
			settings.findViewById(rows[i]).performClick();
			// getNextStartedActivity takes the intent off the queue, so each row's check sees only
			// its own screen.
			assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void checkForUpdateSaysUpToDate() {
		settings.findViewById(ViewIds.lay_update).performClick();
		assertTrue(AppHarness.runUntil(() -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
		// Being up to date gives only a toast, no dialog.
		assertNull(Student.top(settings, ViewIds.txt_content));
	}
}
