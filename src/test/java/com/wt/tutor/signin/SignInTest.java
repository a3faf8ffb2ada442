/*
 * Tests the sign-in screens end to end under Robolectric. Each test launches an activity through
 * AppHarness, types into views by id, clicks and drains the main looper. It then checks toasts,
 * texts shown in the window, the default SharedPreferences, WGlobal and what the in-process
 * backend recorded. The backend keeps its state across tests, so registration tests use their own
 * phone numbers and compare request counts before and after rather than absolute counts.
 * assertStarted and assertNoStart consume the application's queue of started intents, so starts
 * are checked in the order the app makes them.
 */
package com.wt.tutor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WCityActivity;
import com.wt.tutor.ui.actualize.activities.WForgetPasswordActivity;
import com.wt.tutor.ui.actualize.activities.WGradeActivity;
import com.wt.tutor.ui.actualize.activities.WGuideActivity;
import com.wt.tutor.ui.actualize.activities.WLoginActivity;
import com.wt.tutor.ui.actualize.activities.WProvinceActivity;
import com.wt.tutor.ui.actualize.activities.WRegisterFirstActivity;
import com.wt.tutor.ui.actualize.activities.WRegisterSecondActivity;
import com.wt.tutor.ui.actualize.activities.WSplashActivity;

/** Launch, guide, log in, register (both steps and the pickers), recover password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	// ---- jobs ----

	@Test
	public void guideShowsOnlyOnTheFirstLaunch() {
		// Counts the requests of code 1000 before launching, so exactly one extra from the splash
		// screen can be checked whatever earlier tests sent.
		int checks = AppHarness.BACKEND.getRequests(1000).size();
		AppHarness.launch(WSplashActivity.class);
		Activity guide = AppHarness.awaitNext();
		assertTrue(guide instanceof WGuideActivity);
		assertEquals(checks + 1, AppHarness.BACKEND.getRequests(1000).size());
		// Swipes until the guide finishes itself; the number of pages is not fixed here.
		while (!guide.isFinishing()) {
			AppHarness.swipeLeft(guide);
		}
		assertStarted(WLoginActivity.class);
		// The guide has cleared isFirst, which is why the second launch goes straight to login.
		assertFalse(prefs().getBoolean("isFirst", true));
		AppHarness.launch(WSplashActivity.class);
		assertStarted(WLoginActivity.class);
	}

	@Test
	public void savedLoginOpensMainEntryAndDisabledAccountGoesToLogin() {
		// commit() writes synchronously, so the splash screen can read the saved login as soon as
		// it launches.
		prefs().edit().putBoolean("isLogin", true).putString("phone", "13800138000").putString("password", "123456").commit();
		AppHarness.launch(WSplashActivity.class);
		assertStarted(WBaseEntryActivity.class);
		// The saved account must be loaded into WGlobal with its backend id, together with a
		// non-empty class room list.
		assertEquals(10001, WGlobal.getStudent().getId());
		assertTrue(WGlobal.getClassRoomList().size() > 0);

		// Only the phone changes, to an account the backend refuses as disabled; the splash then
		// opens login showing that message.
		prefs().edit().putString("phone", "13800138001").commit();
		AppHarness.launch(WSplashActivity.class);
		Activity login = AppHarness.awaitNext();
		assertTrue(login instanceof WLoginActivity);
		assertTrue(shows(login, "帐号已被禁用"));
	}

	@Test
	public void logInSavesLoginAndOpensMainEntry() {
		WLoginActivity login = AppHarness.launch(WLoginActivity.class);
		type(login, ViewIds.et_account, "13800138000");
		type(login, ViewIds.et_password, "123456");
		click(login, ViewIds.btn_login);
		assertStarted(WBaseEntryActivity.class);
		assertTrue(prefs().getBoolean("isLogin", false));
		assertEquals("13800138000", prefs().getString("phone", null));
		assertEquals("123456", prefs().getString("password", null));
		assertEquals("13800138000", WGlobal.getStudent().getPhone());
	}

	@Test
	public void registerStepOneSendsCodeCountsDownAndChecksTheCode() {
		WRegisterFirstActivity first = AppHarness.launch(WRegisterFirstActivity.class);
		String phone = "13900000001";
		type(first, ViewIds.et_phone_number, phone);
		click(first, ViewIds.btn_verification);
		Button codeButton = first.findViewById(ViewIds.btn_verification);
		// Right after the click the button already shows the 120-second countdown and is disabled.
		assertEquals("120秒", codeButton.getText().toString());
		assertFalse(codeButton.isEnabled());
		// Waits for the backend to record the code and for the app's sent toast, so the countdown
		// has started from the send.
		AppHarness.runUntil(() -> AppHarness.BACKEND.getLastSmsCode(phone) != null);
		AppHarness.runUntil(() -> "验证码已发送，请注意查收短信".equals(ShadowToast.getTextOfLatestToast()));
		// idle advances the main looper's clock: one second takes the countdown to 119, and 119
		// more bring it to zero, where the button offers a new code and is enabled again.
		idle(1);
		assertEquals("119秒", codeButton.getText().toString());
		idle(119);
		assertEquals("重新获取验证码", codeButton.getText().toString());
		assertTrue(codeButton.isEnabled());

		// A wrong code keeps the user on step one; the code the backend last sent for this phone
		// opens step two.
		type(first, ViewIds.et_verification, "12345x");
		click(first, ViewIds.btn_next);
		assertTrue(shows(first, "验证码错误"));
		type(first, ViewIds.et_verification, AppHarness.BACKEND.getLastSmsCode(phone));
		click(first, ViewIds.btn_next);
		assertStarted(WRegisterSecondActivity.class);
	}

	@Test
	public void registerStepTwoPicksRegionAndGradeRegistersAndLogsIn() throws Exception {
		String phone = "13900000002";
		WRegisterSecondActivity second = openStepTwo(phone);
		type(second, ViewIds.et_nickname, "小明");
		type(second, ViewIds.et_password, "abc123");
		type(second, ViewIds.et_my_code, "A1");
		// The address row chains the pickers: province row 2 sets the zone text, city row 1
		// appends the city after a slash, then the grade picker follows.
		click(second, ViewIds.lay_address);
		AppHarness.pick(WProvinceActivity.class, ViewIds.list_province, 2);
		assertEquals("河北", text(second, ViewIds.txt_zone));
		AppHarness.pick(WCityActivity.class, ViewIds.list_city, 1);
		assertEquals("河北/唐山", text(second, ViewIds.txt_zone));
		// Grade row 7 is what the backend later stores as grade 8; picking finishes the grade
		// screen but not step two.
		Activity grade = AppHarness.pick(WGradeActivity.class, ViewIds.list_grade, 7);
		assertTrue(grade.isFinishing());
		assertEquals("初二", text(second, ViewIds.txt_grade));
		assertFalse(second.isFinishing());

		click(second, ViewIds.btn_complete);
		assertStarted(WBaseEntryActivity.class);
		assertTrue(second.isFinishing());
		assertEquals(phone, prefs().getString("phone", null));
		assertTrue(AppHarness.BACKEND.getRequests(5120).size() > 0);
		// Reads what the backend stored for the phone, so each form field can be compared with its
		// saved value, including the code typed into et_my_code, stored as referrer.
		org.json.JSONObject s = AppHarness.BACKEND.getStudent(phone);
		assertEquals("小明", s.optString("nickname"));
		assertEquals("abc123", s.optString("password"));
		assertEquals("河北", s.optString("province"));
		assertEquals("唐山", s.optString("city"));
		assertEquals(8, s.optInt("grade"));
		assertEquals("A1", s.optString("referrer"));
		// The registered account is the one now logged in.
		assertEquals(s.optLong("id"), WGlobal.getStudent().getId());
	}

	@Test
	public void recoveredPasswordIsTheOneTheNextLoginAccepts() {
		WForgetPasswordActivity forget = AppHarness.launch(WForgetPasswordActivity.class);
		type(forget, ViewIds.ed_phone, "13800138000");
		click(forget, ViewIds.btn_find);
		AppHarness.runUntil(() -> "短信已发送，请注意查收新密码".equals(ShadowToast.getTextOfLatestToast()));
		String sms = AppHarness.BACKEND.getLastSms("13800138000");
		// The new password is the text after the full-width colon in the last SMS.
		String password = sms.substring(sms.indexOf('：') + 1);
		WLoginActivity login = AppHarness.launch(WLoginActivity.class);
		type(login, ViewIds.et_account, "13800138000");
		type(login, ViewIds.et_password, password);
		click(login, ViewIds.btn_login);
		assertStarted(WBaseEntryActivity.class);
	}

	// ---- the checks the forms make and the server's refusals ----

	@Test
	public void logInChecks() {
		// Each click fixes only the field the previous toast named, so the toasts follow the order
		// in which the form checks its fields.
		WLoginActivity login = AppHarness.launch(WLoginActivity.class);
		click(login, ViewIds.btn_login);
		assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
		type(login, ViewIds.et_account, "13800138000");
		click(login, ViewIds.btn_login);
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		// trim() leaves an ideographic space at the end, the check catches it
		type(login, ViewIds.et_password, "123456\u3000");
		click(login, ViewIds.btn_login);
		assertEquals("密码末尾不能有空格，请重新输入", ShadowToast.getTextOfLatestToast());
		type(login, ViewIds.et_password, "654321");
		click(login, ViewIds.btn_login);
		// A wrong password is refused by the server; afterwards the login button must be enabled
		// again and no screen started.
		AppHarness.runUntil(() -> shows(login, "帐号密码不匹配"));
		assertTrue(login.findViewById(ViewIds.btn_login).isEnabled());
		assertNoStart();
	}

	@Test
	public void registerStepOneChecks() {
		WRegisterFirstActivity first = AppHarness.launch(WRegisterFirstActivity.class);
		// This number is refused by the form's own check, before any code is requested.
		type(first, ViewIds.et_phone_number, "12800000000");
		click(first, ViewIds.btn_verification);
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		type(first, ViewIds.et_phone_number, "13900000003");
		click(first, ViewIds.btn_next);
		assertTrue(shows(first, "请输入验证码"));
		// A trailing ideographic space in the code is caught like the one in the login password.
		type(first, ViewIds.et_verification, "1234\u3000");
		click(first, ViewIds.btn_next);
		assertTrue(shows(first, "验证码末尾不能有空格，请重新输入"));
		// a registered phone gets no code, and the button is free again at once
		type(first, ViewIds.et_phone_number, "13800138000");
		click(first, ViewIds.btn_verification);
		AppHarness.runUntil(() -> shows(first, "手机已被注册"));
		assertEquals("重新获取验证码", text(first, ViewIds.btn_verification));
		assertNoStart();
	}

	@Test
	public void registerStepTwoChecks() throws Exception {
		String phone = "13900000004";
		WRegisterSecondActivity second = openStepTwo(phone);
		// Counts the 5117 requests before the cases; the same count afterwards shows that none of
		// the refused forms reached the server.
		int registrations = AppHarness.BACKEND.getRequests(5117).size();
		// Every row sets all four fields, so a value left by an earlier row cannot mask the check
		// under test; zone and grade are set as text directly instead of through the pickers.
		String[][] cases = {
				// nickname, password, zone, grade, message
				{"小明", "密码123456", "", "", "密码不能包含中文"},
				{"", "abc123", "", "", "请输入昵称"},
				{"Tom", "abc123", "", "", "昵称只能使用中文"},
				{"一二三四五六七", "abc123", "", "", "昵称不能超过6个字"},
				{"小明", "", "", "", "请输入密码"},
				{"小明", "abc12", "", "", "密码不能少于6位"},
				{"小明", "abc123", "北京/东城区", "", "请选择年级"},
				{"小明", "abc123", "", "一年级", "请选择地区"},
		};
		for (String[] c : cases) {
			type(second, ViewIds.et_nickname, c[0]);
			type(second, ViewIds.et_password, c[1]);
			type(second, ViewIds.txt_zone, c[2]);
			type(second, ViewIds.txt_grade, c[3]);
			click(second, ViewIds.btn_complete);
			// The message may come as a toast or as text shown in the window; the message itself
			// is the failure text.
			assertTrue(c[4], c[4].equals(ShadowToast.getTextOfLatestToast()) || shows(second, c[4]));
		}
		assertEquals(registrations, AppHarness.BACKEND.getRequests(5117).size());
		// an expired code is refused by the server
		AppHarness.BACKEND.expireSmsCode(phone);
		type(second, ViewIds.txt_grade, "一年级");
		type(second, ViewIds.txt_zone, "北京/东城区");
		click(second, ViewIds.btn_complete);
		AppHarness.runUntil(() -> shows(second, "验证码已过期"));
		assertEquals(null, AppHarness.BACKEND.getStudent(phone));
		assertNoStart();
	}

	@Test
	public void recoverPasswordChecks() {
		WForgetPasswordActivity forget = AppHarness.launch(WForgetPasswordActivity.class);
		// An empty field and a ten-digit number get the same eleven-digit message.
		click(forget, ViewIds.btn_find);
		assertEquals("请输入正确的11位手机号码", ShadowToast.getTextOfLatestToast());
		type(forget, ViewIds.ed_phone, "1380013800");
		click(forget, ViewIds.btn_find);
		assertEquals("请输入正确的11位手机号码", ShadowToast.getTextOfLatestToast());
		type(forget, ViewIds.ed_phone, "13911112222");
		click(forget, ViewIds.btn_find);
		// An unregistered phone is refused by the server, and no SMS is recorded for it.
		AppHarness.runUntil(() -> shows(forget, "您还没注册成为软件用户，请先注册"));
		assertEquals(null, AppHarness.BACKEND.getLastSms("13911112222"));
	}

	// ---- helpers ----

	/** Step one as the user does it (code sent, code typed), then the step-two screen the app opens. */
	private static WRegisterSecondActivity openStepTwo(String phone) {
		// Runs step one as a user would so that step two opens with a code the backend knows for
		// this phone.
		WRegisterFirstActivity first = AppHarness.launch(WRegisterFirstActivity.class);
		type(first, ViewIds.et_phone_number, phone);
		click(first, ViewIds.btn_verification);
		// Waits until the app has stored, under security, the same code the backend sent, before
		// typing it in.
		AppHarness.runUntil(() -> prefs().getString("security", "").equals(AppHarness.BACKEND.getLastSmsCode(phone)));
		type(first, ViewIds.et_verification, AppHarness.BACKEND.getLastSmsCode(phone));
		click(first, ViewIds.btn_next);
		return (WRegisterSecondActivity) AppHarness.startNext();
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Drains the main looper after the click so work the click posts has run before the test
	 * checks.
	 */
	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * Matches any text under the window's decor view, not just the activity's layout.
	 */
	private static boolean shows(Activity a, String text) {
		return AppHarness.texts(a.getWindow().getDecorView()).contains(text);
	}

	/** Waits for the next activity the app starts and checks it is of this type. */
	private static void assertStarted(Class<? extends Activity> type) {
		Intent[] next = new Intent[1];
		// getNextStartedActivity removes the intent from the queue, so it is kept through the
		// assignment inside the lambda; a second call would return the next one.
		AppHarness.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertNotNull("nothing started", next[0]);
		assertEquals(type.getName(), next[0].getComponent().getClassName());
	}

	private static void assertNoStart() {
		// Nothing may be left in the queue of started intents.
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
