/*
 * Exercises the main entry's tabs under Robolectric after the demo account has logged in. logIn
 * builds WBaseEntryActivity from the intent AppHarness.logIn returns and keeps the controller, so
 * a test can pause and resume it. Views are looked up through find, which skips hidden subtrees,
 * so a test reaches only what the user could see, and click drains the main looper after each tap.
 * Form submissions are checked by waiting for a new request of code 5103 in the in-process backend
 * and reading the newest one. Started screens are read off the application's queue of started
 * intents, one per call.
 */
package com.wt.tutor.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilarex.comm.request.AVReqTaskListener;
import org.prilarex.comm.request.VReqResultContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.LessonBooking;
import com.wt.tutor.ui.actualize.activities.WAboutUsActivity;
import com.wt.tutor.ui.actualize.activities.WApplyOneActivity;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WCityActivity;
import com.wt.tutor.ui.actualize.activities.WGradeActivity;
import com.wt.tutor.ui.actualize.activities.WHelpActivity;
import com.wt.tutor.ui.actualize.activities.WIntroVipActivity;
import com.wt.tutor.ui.actualize.activities.WModifyUserInfoActivity;
import com.wt.tutor.ui.actualize.activities.WMyTeacherListActivity;
import com.wt.tutor.ui.actualize.activities.WNewPayPurchaseActivity;
import com.wt.tutor.ui.actualize.activities.WProvinceActivity;
import com.wt.tutor.ui.actualize.activities.WQuestionNoteListActivity;
import com.wt.tutor.ui.actualize.activities.WRecordListActivity;
import com.wt.tutor.ui.actualize.activities.WSettingActivity;

/**
 * The one-to-one, summer event and personal tabs of the main entry, the share dialog, the
 * hotline screen, VIP intro, help and about us, as the demo student reaches them after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
	private ActivityController<WBaseEntryActivity> controller;
	private WBaseEntryActivity entry;

	/** Logs the demo student in through the login screen and shows the main entry the app opens. */
	@Before
	public void logIn() {
		// setup() takes the activity through create, start and resume, so its views exist before
		// each test.
		controller = Robolectric.buildActivity(WBaseEntryActivity.class, AppHarness.logIn("13800138000", "123456")).setup();
		entry = controller.get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The first shown view with this id under root, or null. */
	@SuppressWarnings("unchecked")
	static <T extends View> T find(View root, int id) {
		// A view that is not VISIBLE hides its whole subtree, so gone or invisible pages and
		// dialogs give null.
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (root.getId() == id) {
			return (T) root;
		}
		// Depth-first in child order, returning the first match, unlike Student.top, which keeps
		// the last.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View v = find(((ViewGroup) root).getChildAt(i), id);
			if (v != null) {
				return (T) v;
			}
		}
		return null;
	}

	private <T extends View> T view(Activity a, int id) {
		T v = find(a.getWindow().getDecorView(), id);
		// The failure message shows the id in hex so it can be matched with the resource ids.
		assertNotNull("no view shown with id " + Integer.toHexString(id), v);
		return v;
	}

	private void click(Activity a, int id) {
		view(a, id).performClick();
		idle();
	}

	private void type(Activity a, int id, String text) {
		((EditText) view(a, id)).setText(text);
	}

	private static String nextStarted() {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Returns the class name of the next queued intent, or null when the queue is empty or the
		// intent has no component, as for an implicit intent.
		return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * before is the count taken ahead of the tap; the wait fails the test if no newer 5103 request
	 * arrives.
	 */
	private static JSONObject lastRegistration(int before) throws Exception {
		List<JSONArray> sent = AppHarness.BACKEND.getRequests(5103);
		assertTrue(AppHarness.runUntil(() -> AppHarness.BACKEND.getRequests(5103).size() > before));
		sent = AppHarness.BACKEND.getRequests(5103);
		// The request body is an array whose first element is the form object.
		return sent.get(sent.size() - 1).getJSONObject(0);
	}

	private static int registrations() {
		return AppHarness.BACKEND.getRequests(5103).size();
	}

	/** Picks row `position` of the list shown by a picker screen. */
	@Test
	public void applyOneToOneThroughPickers() throws Exception {
		// The one-to-one tab and then its submit button open the form, whose province and grade
		// buttons start with the same province and grade the personal page shows.
		click(entry, ViewIds.btn_oto);
		click(entry, ViewIds.btn_submit);
		Activity form = AppHarness.startNext();
		assertTrue(form instanceof WApplyOneActivity);
		assertEquals("广东", ((Button) view(form, ViewIds.btn_provinct)).getText().toString());
		assertEquals("初一", ((Button) view(form, ViewIds.btn_grade)).getText().toString());

		// A tap on province runs the province, city and grade pickers one after another; the city
		// text is read back instead of fixed.
		click(form, ViewIds.btn_provinct);
		AppHarness.pick(WProvinceActivity.class, ViewIds.list_province, 0);
		AppHarness.pick(WCityActivity.class, ViewIds.list_city, 0);
		AppHarness.pick(WGradeActivity.class, ViewIds.list_grade, 2);
		assertEquals("北京", ((Button) view(form, ViewIds.btn_provinct)).getText().toString());
		String city = ((Button) view(form, ViewIds.btn_city)).getText().toString();
		assertEquals("三年级", ((Button) view(form, ViewIds.btn_grade)).getText().toString());
		// A tap on grade alone reopens only the grade picker.
		click(form, ViewIds.btn_grade);
		AppHarness.pick(WGradeActivity.class, ViewIds.list_grade, 7);
		assertEquals("初二", ((Button) view(form, ViewIds.btn_grade)).getText().toString());

		// The two identity boxes exclude each other: ticking parent unticks student, and
		// register_type is then sent as parent.
		click(form, ViewIds.cb_apply_student);
		click(form, ViewIds.cb_apply_parent);
		assertFalse(((CheckBox) view(form, ViewIds.cb_apply_student)).isChecked());
		type(form, ViewIds.ed_apply_parent_name, "王芳");
		type(form, ViewIds.ed_apply_parent_phone, "13912345678");
		type(form, ViewIds.ed_apply_parent_qq, "123456");
		click(form, ViewIds.cb_math);
		click(form, ViewIds.cb_english);
		int before = registrations();
		click(form, ViewIds.btn_apply_complete);
		JSONObject r = lastRegistration(before);
		assertEquals(0, r.getInt("report_type"));
		assertEquals(10001, r.getLong("student_id"));
		assertEquals("家长", r.getString("register_type"));
		assertEquals("王芳", r.getString("parent_name"));
		assertEquals("13912345678", r.getString("parent_phone"));
		assertEquals("123456", r.getString("parent_qq"));
		// The address is the province followed directly by the city, with no separator.
		assertEquals("北京" + city, r.getString("address"));
		assertEquals("初二", r.getString("grade"));
		// The subjects are sent as one string in list form.
		assertEquals("[数学, 英语]", r.getString("subject"));
		// The form closes itself on success and then shows the success toast.
		assertTrue(AppHarness.runUntil(form::isFinishing));
		assertEquals("提交成功", toast());
	}

	@Test
	public void applyFormChecksInOrder() {
		click(entry, ViewIds.btn_oto);
		click(entry, ViewIds.btn_submit);
		Activity form = AppHarness.startNext();
		int before = registrations();
		// City before province is refused with its own toast.
		click(form, ViewIds.btn_city);
		assertEquals("请先选择省份", toast());
		// Each tap fixes only the field the previous toast named, so the toasts give the order of
		// the checks: identity, parent name, parent phone, subjects, QQ.
		click(form, ViewIds.btn_apply_complete);
		assertEquals("请选择申请人身份", toast());
		click(form, ViewIds.cb_apply_student);
		click(form, ViewIds.btn_apply_complete);
		assertEquals("请输入家长姓名", toast());
		type(form, ViewIds.ed_apply_parent_name, "王芳");
		click(form, ViewIds.btn_apply_complete);
		assertEquals("请输入正确的家长手机号码", toast());
		// A number with this prefix is refused like an empty one, while the next one passes.
		type(form, ViewIds.ed_apply_parent_phone, "12912345678");
		click(form, ViewIds.btn_apply_complete);
		assertEquals("请输入正确的家长手机号码", toast());
		type(form, ViewIds.ed_apply_parent_phone, "15912345678");
		click(form, ViewIds.btn_apply_complete);
		assertEquals("请选择辅导科目", toast());
		click(form, ViewIds.cb_politics);
		// A four-digit QQ is refused.
		type(form, ViewIds.ed_apply_parent_qq, "1234");
		click(form, ViewIds.btn_apply_complete);
		assertEquals("请输入正确的QQ号码", toast());
		// Drains anything the last tap posted before the count is compared, so a late request
		// would show up.
		idle();
		assertEquals(before, registrations());
		type(form, ViewIds.ed_apply_parent_qq, "");
		// This click does not drain the looper; lastRegistration waits for the request instead,
		// and the empty QQ is accepted and sent as an empty string.
		form.findViewById(ViewIds.btn_apply_complete).performClick();
		assertEquals("", registrationField(before, "parent_qq"));
	}

	/**
	 * Turns the checked exception into an AssertionError so a test method without a throws clause
	 * can call it.
	 */
	private static String registrationField(int before, String key) {
		try {
			return lastRegistration(before).optString(key);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void summerEventRegistration() throws Exception {
		// The summer tab's registration form opens inside the main entry itself, so typing and
		// submitting use entry's views.
		click(entry, ViewIds.btn_summer_report);
		click(entry, ViewIds.btn_registration);
		type(entry, ViewIds.ed_name, "李华");
		type(entry, ViewIds.ed_phone, "18612345678");
		click(entry, ViewIds.cb_chinese);
		click(entry, ViewIds.cb_physics);
		int before = registrations();
		click(entry, ViewIds.btn_submit);
		JSONObject r = lastRegistration(before);
		// report_type is 1 here and 0 for the one-to-one form, while both go out as the same
		// request code.
		assertEquals(1, r.getInt("report_type"));
		assertEquals(10001, r.getLong("student_id"));
		assertEquals("李华", r.getString("parent_name"));
		assertEquals("18612345678", r.getString("parent_phone"));
		assertEquals("[语文, 物理]", r.getString("subject"));
		// The form counts as closed once its name field is no longer shown.
		assertTrue(AppHarness.runUntil(() -> find(entry.getWindow().getDecorView(), ViewIds.ed_name) == null));
		assertEquals("提交成功", toast());
	}

	@Test
	public void summerEventChecksAndClose() {
		click(entry, ViewIds.btn_summer_report);
		click(entry, ViewIds.btn_registration);
		int before = registrations();
		// Same order of checks as the one-to-one form, without the identity and QQ steps.
		click(entry, ViewIds.btn_submit);
		assertEquals("请输入家长姓名", toast());
		type(entry, ViewIds.ed_name, "李华");
		click(entry, ViewIds.btn_submit);
		assertEquals("请输入正确的家长手机号码", toast());
		type(entry, ViewIds.ed_phone, "1861234567");
		click(entry, ViewIds.btn_submit);
		assertEquals("请输入正确的家长手机号码", toast());
		type(entry, ViewIds.ed_phone, "18612345678");
		click(entry, ViewIds.btn_submit);
		assertEquals("请选择辅导科目", toast());
		idle();
		assertEquals(before, registrations());
		// The close button hides the form without sending anything.
		click(entry, ViewIds.btn_close);
		assertNull(find(entry.getWindow().getDecorView(), ViewIds.ed_name));
	}

	/**
	 * Whole minutes and zero-padded seconds: 125 gives 2, remainder 5, so "2分05秒".
	 */
	private static String timeText(long seconds) {
		return String.format("%d分%02d秒", seconds / 60, seconds % 60);
	}

	/**
	 * Sends a study record for student 10001 and teacher 1 straight through the app's request
	 * manager, without any screen, and waits for success; a failure fails the test.
	 */
	private static void addRecord(long seconds) {
		LessonBooking booking = new LessonBooking();
		booking.setStudentId(10001);
		booking.setTeacherId(1);
		// The booking holds milliseconds, so 65 seconds become 65000.
		booking.setTime(seconds * 1000);
		final boolean[] done = new boolean[1];
		WGlobal.getStudentReqManager().submitStudyRecord("h", booking, new AVReqTaskListener() {
			@Override
			protected void onSucceed(VReqResultContext context) {
				done[0] = true;
			}

			@Override
			protected void onFailed(int code, String errDesc, VReqResultContext context) {
				throw new AssertionError(errDesc);
			}

			@Override
			public void taskStarted() {
			}
		});
		assertTrue(AppHarness.runUntil(() -> done[0]));
	}

	@Test
	public void personalPageRowsAndRecords() throws Exception {
		click(entry, ViewIds.btn_personal);
		assertEquals("小明", ((TextView) view(entry, ViewIds.txt_user_name)).getText().toString());
		assertEquals("张小明  |  广东深圳  |  初一", ((Button) view(entry, ViewIds.btn_info)).getText().toString());
		// other tests' lessons may have used some of the demo student's time: the page shows what the server holds
		long left = AppHarness.BACKEND.getStudent("13800138000").getLong("answer_time");
		// The time arrives from the backend, so the check is retried until the text matches.
		assertTrue(AppHarness.runUntil(() -> timeText(left).equals(((TextView) view(entry, ViewIds.txt_time)).getText().toString())));
		assertEquals("购买答疑时间", ((TextView) view(entry, ViewIds.txt_vip)).getText().toString());
		// The VIP badge is not shown; find gives null for hidden views.
		assertNull(find(entry.getWindow().getDecorView(), ViewIds.img_vip));
		// the head image comes from the backend's student_head files (a 16 px square)
		View head = view(entry, ViewIds.img_head);
		assertTrue(AppHarness.runUntil(() -> ((android.widget.ImageView) head).getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) ((android.widget.ImageView) head).getDrawable()).getBitmap().getWidth() == 16));

		// time used in a classroom shows after the page comes back
		addRecord(65);
		// Pausing and resuming makes the page reload, so the 65 seconds just used appear: with 600
		// left, 535 would show as 8分55秒.
		controller.pause().resume();
		assertTrue(AppHarness.runUntil(() -> timeText(left - 65).equals(((TextView) view(entry, ViewIds.txt_time)).getText().toString())));

		click(entry, ViewIds.lay_record);
		Activity records = AppHarness.awaitNext();
		assertTrue(records instanceof WRecordListActivity);
		ListView list = records.findViewById(ViewIds.list_record);
		boolean found = false; // other tests' lessons may be listed too
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built through the adapter instead of relying on the list's laid-out
			// children.
			View row = list.getAdapter().getView(i, null, list);
			// The record's 65 seconds show here as 1分5秒, without the padding timeText adds.
			found |= "王老师".equals(((TextView) row.findViewById(ViewIds.txt_teacher_name)).getText().toString())
					&& "1分5秒".equals(((TextView) row.findViewById(ViewIds.txt_cost)).getText().toString());
		}
		assertTrue(found);

		// Rows and expected screens share an index; each click must start exactly that activity,
		// read off the queue in turn.
		int[] rows = {ViewIds.lay_vip, ViewIds.lay_my_teacher, ViewIds.lay_note, ViewIds.btn_editor, ViewIds.btn_info};
		Class<?>[] screens = {WNewPayPurchaseActivity.class, WMyTeacherListActivity.class, WQuestionNoteListActivity.class,
				WSettingActivity.class, WModifyUserInfoActivity.class};
		for (int i = 0; i < rows.length; i++) {
			click(entry, rows[i]);
			assertEquals(screens[i].getName(), nextStarted());
		}
	}

	@Test
	public void shareDialogFromPersonalPage() {
		click(entry, ViewIds.btn_personal);
		click(entry, ViewIds.lay_share);
		// Opening the share dialog sets isShow to true; closing it sets it back to false.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(entry).getBoolean("isShow", false));
		click(entry, ViewIds.btn_wx);
		assertEquals("分享失败", toast());
		// The toast is reset between taps so each assertion sees only the toast of its own button.
		ShadowToast.reset();
		click(entry, ViewIds.btn_friend);
		assertEquals("分享失败", toast());
		ShadowToast.reset();
		click(entry, ViewIds.btn_qq);
		assertEquals("分享错误", toast());
		ShadowToast.reset();
		click(entry, ViewIds.btn_zone);
		assertEquals("分享错误", toast());

		// a tap beside the buttons closes the dialog and the share hint
		View backdrop = view(entry, ViewIds.btn_wx);
		// Walks up from a share button to the lay_share container, whose own click closes the
		// dialog.
		while (backdrop.getId() != ViewIds.lay_share) {
			backdrop = (View) backdrop.getParent();
		}
		backdrop.performClick();
		idle();
		assertNull(find(entry.getWindow().getDecorView(), ViewIds.btn_wx));
		assertFalse(PreferenceManager.getDefaultSharedPreferences(entry).getBoolean("isShow", true));
	}

	@Test
	public void hotlineFromVipRowDialsAfterConfirm() {
		click(entry, ViewIds.btn_personal);
		click(entry, ViewIds.lay_vip);
		Activity buy = AppHarness.startNext();
		assertEquals("购买答疑时间", ((TextView) view(buy, ViewIds.txt_title)).getText().toString());
		click(buy, ViewIds.btn_call_report);
		assertEquals("确定拨打客服热线购买答疑时间吗？", ((TextView) view(buy, ViewIds.txt_content)).getText().toString());
		// The first button cancels: the dialog goes away and nothing is started.
		click(buy, ViewIds.btn_one);
		assertNull(find(buy.getWindow().getDecorView(), ViewIds.txt_content));
		assertNull(nextStarted());
		click(buy, ViewIds.btn_call_report);
		// The second button confirms and starts an ACTION_CALL intent for the hotline number.
		click(buy, ViewIds.btn_two);
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4000000000", call.getDataString());
	}

	@Test
	public void vipIntroHelpAndAboutUs() {
		// The VIP intro is launched directly rather than through a tab.
		Activity vip = AppHarness.launch(WIntroVipActivity.class);
		assertEquals("VIP会员", ((TextView) view(vip, ViewIds.txt_title)).getText().toString());
		click(vip, ViewIds.btn_pay);
		assertEquals(WNewPayPurchaseActivity.class.getName(), nextStarted());

		// The entry built by logIn is still live, so its help button can be tapped after the VIP
		// screen.
		click(entry, ViewIds.btn_help);
		Activity help = AppHarness.startNext();
		assertTrue(help instanceof WHelpActivity);
		assertEquals("帮助", ((TextView) view(help, ViewIds.txt_title)).getText().toString());
		// The title image acts as back and finishes the help screen.
		click(help, ViewIds.img_title);
		assertTrue(help.isFinishing());

		click(entry, ViewIds.btn_personal);
		// The editor button on the personal page opens settings, which holds the about row.
		click(entry, ViewIds.btn_editor);
		Activity settings = AppHarness.startNext();
		click(settings, ViewIds.lay_about);
		Activity about = AppHarness.startNext();
		assertTrue(about instanceof WAboutUsActivity);
		assertEquals("关于我们", ((TextView) view(about, ViewIds.txt_title)).getText().toString());
	}
}
