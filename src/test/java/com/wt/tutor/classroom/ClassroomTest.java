/*
 * Drives the student's classroom screen end to end under Robolectric. Each test calls enter(),
 * which logs in, finds the room with id ROOM on tab 0 and clicks its row, then waits until a
 * TeacherPeer in the same signalling room sees the student. The test then plays teacher messages
 * and user actions and checks dialogs, toasts, views and the requests the backend fake recorded.
 * The fields entry, room and teacher carry state from enter() through the test to leave(), which
 * must empty the signalling room before the next enter(). Helpers pump the main looper after each
 * action, because the app posts its replies there instead of running them inline.
 */
package com.wt.tutor.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilarex.mobile.ui.AVActivity;
import org.prilarex.mobile.webrtc.RTCSignal.SignalEvent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.TeacherPeer;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.ChatMessage;
import com.wt.tutor.model.WebRtcUserAccountList;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WNewPayPurchaseActivity;
import com.wt.tutor.ui.actualize.activities.WTestWhiteBoardActivity;
import com.wt.tutor.ui.actualize.activities.WTestTeacherRoomActivity;

/**
 * The classroom, entered from a teacher room as tab 0 enters it, with the teacher played by a second WebRTC client in
 * the same room of the signalling replacement: its data-channel messages reach the app through WebRTC.receiveMessage.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {
	/**
	 * The id the demo login must yield: tests compare it to the global student and to ids inside
	 * recorded requests.
	 */
	static final long STUDENT = 10001;
	/** 赵老师's room (teacher 4): online, with seats, used by no other test class. */
	static final long ROOM = 104;

	/**
	 * Counts enter() calls over the whole class and is static, so with the pre-increment the first
	 * test's teacher is "teacher1", the next "teacher2", and no test reuses an earlier name.
	 */
	static int rooms;
	/**
	 * Set by enter() and read by leave(); they stay null when a test fails before enter() reaches
	 * them, which is why leave() checks them.
	 */
	AVActivity entry;
	WTestTeacherRoomActivity room;
	TeacherPeer teacher;

	/**
	 * Logs the demo student in (the app running, as the splash marks it), lets the teacher join the room's signalling room, and enters
	 * it from its row on tab 0.
	 */
	WTestTeacherRoomActivity enter() {
		WGlobal.startAppRunning();
		// setup() takes the entry through create, start and resume before its class list is
		// searched below.
		entry = Robolectric.buildActivity(WBaseEntryActivity.class, AppHarness.logIn("13800138000", "123456")).setup().get();
		int row = 0;
		// The loop has no bound, so ROOM must be in the list.
		while (WGlobal.getClassRoomList().getItem(row).getId() != ROOM) {
			row++;
		}
		// The teacher is created before the row click, so it is already in the signalling room
		// when the classroom joins.
		teacher = new TeacherPeer(entry, "classroom" + ROOM, "teacher" + ++rooms);
		ListView list = entry.findViewById(ViewIds.teacher_list);
		// The list position counts header views and the adapter row does not: with one header, row
		// 3 is position 4.
		list.performItemClick(null, row + list.getHeaderViewsCount(), row);
		room = (WTestTeacherRoomActivity) AppHarness.awaitNext();
		await(() -> teacher.studentPeer != null); // the teacher and the classroom joined through the signalling server
		// its low-volume notice, due 1.5 s after it opened, comes now and not over a dialog a test opens later
		await(() -> AppHarness.texts(room.getWindow().getDecorView()).contains("音量过低，请调高音量以便听清老师讲解"));
		return room;
	}

	/** Both ends leave the signalling room, so the next test's classroom starts empty. */
	@After
	public void leave() {
		if (teacher != null) {
			teacher.rtc.disconnectSignalServer();
		}
		if (room != null) {
			room.finish();
		}
		// Unlike await(), the result is not asserted, so a slow departure does not fail the
		// finished test.
		AppHarness.runUntil(() -> AppHarness.SIGNAL.clients("classroom" + ROOM).isEmpty());
	}

	/** A click, then the replies it sets off on the main thread. */
	static void click(View v) {
		v.performClick();
		// idle() runs only tasks due now; delayed ones need idleFor().
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the looper until done, failing the test when it does not come. */
	static void await(java.util.function.BooleanSupplier done) {
		// runUntil reports false when the condition never held, and assertTrue turns that into a
		// test failure.
		assertTrue(AppHarness.runUntil(done));
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static int requests(int code) {
		// Counts accumulate across tests, so callers take a count before an action and compare it
		// with the count after.
		return AppHarness.BACKEND.getRequests(code).size();
	}

	static int counter(WTestTeacherRoomActivity room, String name) throws Exception {
		// Reads a private int of the activity by reflection; the name must match the declared
		// field exactly, or getDeclaredField throws.
		Field f = WTestTeacherRoomActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.getInt(room);
	}

	static void touch(View v) {
		// Only a down event at (1,1) is dispatched, with no matching up.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void entersClassroomAndLoadsBoardOnTeachersList() throws Exception {
		// Taken before enter(), since entering itself sends one request with code 5025.
		int flags = requests(5025), boards = requests(5016);
		WTestTeacherRoomActivity room = enter();
		assertEquals("赵老师教室", ((TextView) room.findViewById(ViewIds.txt_title)).getText().toString());
		assertEquals("六年教龄", ((TextView) room.findViewById(ViewIds.txt_experience)).getText().toString());
		assertEquals(2, ((ViewPager) room.findViewById(ViewIds.pager)).getCurrentItem());
		assertEquals(flags + 1, requests(5025));
		// The teacher's first message is the join: protocol 0 carrying the student id 10001.
		assertTrue(teacher.heard.get(0).contains("\"protocol\":0") && teacher.heard.get(0).contains("\"id\":10001"));
		int ticks = counter(room, "mJoinToHandUp");
		// Three virtual seconds with mJoinToHandUp rising once per second give ticks + 3.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(ticks + 3, counter(room, "mJoinToHandUp"));
		await(() -> requests(5016) == boards + 1);
		assertEquals("连接教室成功", toast());
		// The first argument of the new request with code 5016 is the room id.
		assertEquals(ROOM, AppHarness.BACKEND.getRequests(5016).get(boards).getLong(0));
		assertTrue(AppHarness.texts(room.getWindow().getDecorView()).contains("音量过低，请调高音量以便听清老师讲解"));
	}

	@Test
	public void teacherLeavingTheSignallingRoomClosesClassroom() {
		WTestTeacherRoomActivity room = enter();
		teacher.rtc.disconnectSignalServer();
		await(room::isFinishing);
		assertEquals(0, AppHarness.SIGNAL.clients("classroom" + ROOM).size());
		assertEquals("老师离开了房间", toast());
	}

	@Test
	public void signallingBurstDeliversEachMessage() throws Exception {
		WTestTeacherRoomActivity room = enter();
		JSONObject candidate = new JSONObject().put("sdpMid", "data").put("sdpMLineIndex", 0).put("candidate", "candidate:1 1 udp 1 127.0.0.1 9 typ host");
		// Reject and candidate are sent back to back to the classroom peer, the reject first.
		teacher.rtc.onLocalMessage(teacher.studentPeer, SignalEvent.SIGNAL_EVENT_REJECT.ordinal(), new JSONObject().put("to", teacher.studentPeer).put("type", "reject"));
		teacher.rtc.onLocalMessage(teacher.studentPeer, SignalEvent.SIGNAL_EVENT_CANDIDATE.ordinal(), new JSONObject().put("to", teacher.studentPeer).put("payload", candidate));
		shadowOf(Looper.getMainLooper()).idle(); // the teacher's client emits both
		// Real time, not looper time: both messages reach the classroom's client off the main
		// thread and queue together, and the await checks that the reject still brings up its
		// notice.
		Thread.sleep(500); // both arrive at the classroom's client before its main thread runs
		await(() -> shown(ViewIds.txt_content) != null && "教室已满".equals(((TextView) shown(ViewIds.txt_content)).getText().toString()));
	}

	@Test
	public void chatSendsTypedTextIgnoresEmptyAndCountsTeachersMessages() {
		WTestTeacherRoomActivity room = enter();
		EditText input = room.findViewById(ViewIds.ed_send);
		// Whitespace only must not be sent: after the real message the teacher has heard two
		// messages, the join and one chat.
		input.setText("  ");
		click(room.findViewById(ViewIds.btn_send));
		input.setText("这道题怎么做？");
		click(room.findViewById(ViewIds.btn_send));
		assertEquals(2, teacher.heard.size());
		assertTrue(teacher.heard.get(1).contains("\"protocol\":4") && teacher.heard.get(1).contains("这道题怎么做？"));
		assertEquals("", input.getText().toString());
		ChatMessage m = new ChatMessage();
		m.setSenderName("小红");
		m.setContent("我也想问");
		m.setStudentId(10002);
		// The teacher sends protocol 4, the same one the student's chat used, with another student
		// as sender.
		teacher.teach(4, m);
		await(() -> AppHarness.BACKEND.getRequests(5107).toString().contains("[10002]"));
		List<String> rows = AppHarness.texts(room.findViewById(ViewIds.list_message));
		// The list shows name and text pairs in arrival order: the student's own message, then the
		// other student's.
		assertEquals(java.util.Arrays.asList("小明", "这道题怎么做？", "小红", "我也想问"), rows);
		TextView badge = room.findViewById(ViewIds.txt_unread);
		assertEquals(View.VISIBLE, badge.getVisibility());
		// The badge counts only the incoming message, so it reads 1 and not 2.
		assertEquals("1", badge.getText().toString());
		// The touch hides the badge as INVISIBLE, not GONE.
		touch(room.findViewById(ViewIds.lay_message));
		assertEquals(View.INVISIBLE, badge.getVisibility());
	}

	@Test
	public void raisedHandFollowsTeachersStates() throws Exception {
		WTestTeacherRoomActivity room = enter();
		// Raising a hand sends protocol 3; lowering it below sends protocol 13.
		click(room.findViewById(ViewIds.lay_ask));
		await(() -> teacher.heard.size() == 2);
		assertTrue(teacher.heard.get(1).contains("\"protocol\":3"));
		// After teacher state 1 the button offers to lower the hand and the user list shows the
		// waiting label.
		teacher.students(1);
		assertEquals("取消举手", ((TextView) room.findViewById(ViewIds.txt_ask)).getText().toString());
		assertTrue(AppHarness.texts(room.findViewById(ViewIds.list_user)).contains("等待上课"));
		click(room.findViewById(ViewIds.lay_ask));
		assertTrue(teacher.heard.get(2).contains("\"protocol\":13"));
		// State 2 starts the white board activity and shows the lesson-start toast.
		teacher.students(2);
		Intent board = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(WTestWhiteBoardActivity.class.getName(), board.getComponent().getClassName());
		assertEquals("辅导开始，可以进行白板操作", toast());
		int asks = requests(5037), evaluations = requests(5023);
		// State 0 ends the lesson: the evaluation dialog opens and a request with code 5037
		// follows.
		teacher.students(0);
		assertEquals("评价老师", dialogTitle());
		await(() -> requests(5037) == asks + 1); // the answer time is fetched again after the lesson
		assertEquals(STUDENT, WGlobal.getStudent().getId());
		// The first evaluation button sends evaluate 5, while the third sends 1, as the mid-lesson
		// test checks.
		click(shown(ViewIds.btn_eva_one));
		await(() -> requests(5023) == evaluations + 1);
		assertEquals(5, AppHarness.BACKEND.getRequests(5023).get(evaluations).getJSONObject(0).getInt("evaluate"));
		assertFalse(room.isFinishing());
	}

	@Test
	public void noAnswerTimeLeadsToHotlineAndAbsenceKicks() throws Exception {
		WTestTeacherRoomActivity room = enter();
		// The original answer time is saved so the finally block restores it for later tests even
		// when the await fails.
		long left = AppHarness.BACKEND.getStudent("13800138000").getLong("answer_time");
		try {
			AppHarness.BACKEND.setAnswerTime("13800138000", 0);
			click(room.findViewById(ViewIds.lay_ask));
			await(() -> "答疑时间用完".equals(dialogTitle()));
		} finally {
			AppHarness.BACKEND.setAnswerTime("13800138000", left);
		}
		// Still only the join: with no answer time, no hand-raise message reaches the teacher.
		assertEquals(1, teacher.heard.size());
		// The dialog's second button opens the purchase screen.
		click(shown(ViewIds.btn_two));
		Intent hotline = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(WNewPayPurchaseActivity.class.getName(), hotline.getComponent().getClassName());
		// Protocol 2 with an empty user list, so the student is not in it, brings up the removal
		// notice.
		teacher.teach(2, new WebRtcUserAccountList());
		assertEquals("你已被移出教室", ((TextView) shown(ViewIds.txt_content)).getText().toString());
		click(shown(ViewIds.btn_one));
		assertTrue(room.isFinishing());
		assertFalse(entry.isFinishing()); // back on the main entry
	}

	@Test
	public void followAndUnfollowTeacher() {
		WTestTeacherRoomActivity room = enter();
		final int[] reloads = new int[1];
		// Listener key "1007" fires once per follow or unfollow, which the awaits below count.
		room.addListener("1007", (key, value) -> reloads[0]++);
		ImageButton follow = room.findViewById(ViewIds.btn_attention);
		click(follow);
		await(() -> reloads[0] == 1);
		assertEquals("添加关注成功", toast());
		assertEquals(DrawableIds.img_cancel_attention, shadowOf(follow.getDrawable()).getCreatedFromResId());
		assertTrue(AppHarness.texts(room.getWindow().getDecorView()).contains("已关注"));
		List<JSONArray> follows = AppHarness.BACKEND.getRequests(5041);
		// The last request with code 5041 carries the student id and the room id, 10001 and 104.
		assertEquals("[10001,104]", follows.get(follows.size() - 1).toString());
		click(follow);
		await(() -> reloads[0] == 2);
		assertEquals("取消关注成功", toast());
		assertEquals(DrawableIds.img_attention, shadowOf(follow.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void leavingMidLessonEvaluatesThenRecordsStudyTime() throws Exception {
		// Wall-clock start, the upper bound for the recorded study time.
		long started = System.currentTimeMillis();
		WTestTeacherRoomActivity room = enter();
		teacher.students(2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
		assertEquals(90, counter(room, "mStartToOver")); // one tick a second, though the join flag is still set
		int records = requests(5031), evaluations = requests(5023);
		// The title image asks to leave, the second button confirms, and the evaluation dialog
		// follows.
		click(room.findViewById(ViewIds.img_title));
		assertEquals("退出教室", dialogTitle());
		click(shown(ViewIds.btn_two));
		assertEquals("评价老师", dialogTitle());
		click(shown(ViewIds.btn_eva_three));
		// Closing the evaluation sends it with the chosen score and no feedback, then the
		// study-time record with code 5031, and the room finishes.
		click(shown(ViewIds.btn_clear));
		await(() -> requests(5031) == records + 1);
		JSONObject evaluation = AppHarness.BACKEND.getRequests(5023).get(evaluations).getJSONObject(0);
		assertEquals(1, evaluation.getInt("evaluate"));
		assertEquals(0, evaluation.getInt("feedback"));
		assertEquals(4, evaluation.getLong("teacher_id"));
		assertTrue(room.isFinishing());
		JSONObject record = AppHarness.BACKEND.getRequests(5031).get(records).getJSONObject(0);
		assertEquals(STUDENT, record.getLong("student_id"));
		assertEquals(4, record.getLong("teacher_id"));
		// The recorded time must be positive and no longer than the wall-clock span since started;
		// the message carries the record for diagnosis.
		assertTrue(record.toString(), record.getLong("time") > 0 && record.getLong("time") <= System.currentTimeMillis() - started);
	}

	@Test
	public void phoneCallClosesClassroom() {
		WTestTeacherRoomActivity room = enter();
		TelephonyManager phone = (TelephonyManager) room.getSystemService(Context.TELEPHONY_SERVICE);
		// The shadow telephony manager reports an off-hook call to its listeners; the idle lets
		// the room react.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(room.isFinishing());
	}

	@Test
	public void phoneCallAfterLeavingKeepsTheApp() {
		WTestTeacherRoomActivity room = enter();
		room.finish();
		// Destroying the room explicitly runs its teardown before the call, after which the call
		// must leave the entry open.
		new Instrumentation().callActivityOnDestroy(room);
		TelephonyManager phone = (TelephonyManager) entry.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(entry.isFinishing());
	}

	/** The title of the dialog shown last. */
	String dialogTitle() {
		return ((TextView) shown(ViewIds.txt_title)).getText().toString();
	}

	/** The classroom's view with this id that was shown last: on a dialog, the one of the dialog on top. */
	View shown(int id) {
		return last(room.getWindow().getDecorView(), id);
	}

	/**
	 * Depth-first in child order, a later visible match replaces an earlier one, so the view drawn
	 * last wins: a dialog's title added after the content beats the activity's own title. Subtrees
	 * that are not VISIBLE are skipped whole.
	 */
	static View last(View v, int id) {
		View found = null;
		if (v.getVisibility() == View.VISIBLE) {
			if (v.getId() == id) {
				found = v;
			}
			for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
				View f = last(((ViewGroup) v).getChildAt(i), id);
				found = f == null ? found : f;
			}
		}
		return found;
	}
}
