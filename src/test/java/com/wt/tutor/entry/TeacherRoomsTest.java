package com.wt.tutor.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSessionList;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WNewPayPurchaseActivity;
import com.wt.tutor.ui.actualize.activities.WTestTeacherRoomActivity;
import com.wt.tutor.ui.actualize.dialog.WinterDialog;

/** Tab 0, the teacher rooms: the list from 5010, refresh, paging, entering a room and the rules around it. */
@RunWith(RobolectricTestRunner.class)
public class TeacherRoomsTest {

	static ListView list(Activity entry) {
		return entry.findViewById(ViewIds.teacher_list);
	}

	/** A finger's vertical drag over the list, from y0 to y1. */
	static void drag(View v, float y0, float y1) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
		for (int i = 1; i <= 4; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 100, y0 + (y1 - y0) * i / 4, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y1, 0));
		EntryTest.idle();
	}

	/** Scrolls to the last row and drags there, as a user reaching the end of the list does. */
	static void dragAtEnd(ListView lv) {
		lv.setSelection(lv.getCount() - 1);
		EntryTest.idle();
		drag(lv, 300, 100);
	}

	/** Drags at the end of the list until it says there is no more, once the pages asked for have come back. */
	static void awaitNoMore(ListView lv) {
		ShadowToast.reset();
		assertTrue(AppHarness.runUntil(() -> {
			dragAtEnd(lv);
			return "没有更多了".equals(ShadowToast.getTextOfLatestToast());
		}));
	}

	static JSONArray last(int code) {
		List<JSONArray> l = AppHarness.BACKEND.getRequests(code);
		return l.get(l.size() - 1);
	}

	/** A room's row as shown: its texts, the status colour, whether 举手 is enabled. */
	static String state(View row) {
		return AppHarness.texts(row) + " " + ((TextView) row.findViewById(ViewIds.txt_status)).getCurrentTextColor()
				+ row.findViewById(ViewIds.img_ask).isEnabled();
	}

	static void tap(ListView lv, int room) {
		int position = room + lv.getHeaderViewsCount();
		lv.performItemClick(null, position, position);
		EntryTest.idle();
	}

	@Test
	public void listRefreshMoreAndEnter() throws Exception {
		WBaseEntryActivity entry = EntryTest.login();
		ListView lv = list(entry);
		assertEquals(20, lv.getAdapter().getCount() - 1);
		assertTrue(AppHarness.texts(lv).contains("王老师"));

		for (int pull = 0; pull < 2; pull++) { // each pull restarts paging
			CourseSessionList shown = WGlobal.getClassRoomList();
			drag(lv, 10, 300);
			AppHarness.runUntil(() -> WGlobal.getClassRoomList() != shown);
			assertEquals("[0,20]", last(5010).toString());

			dragAtEnd(lv);
			AppHarness.runUntil(() -> lv.getAdapter().getCount() - 1 == 24);
			assertEquals("[20,20]", last(5010).toString());
			assertEquals(24, WGlobal.getClassRoomList().size());
			int pages = AppHarness.BACKEND.getRequests(5010).size();
			dragAtEnd(lv);
			assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
			assertEquals(pages, AppHarness.BACKEND.getRequests(5010).size());

			lv.setSelection(0);
			EntryTest.idle();
		}
		View reused = null; // one row reused for every room shows what a new row shows
		for (int i = lv.getHeaderViewsCount(); i <= 24; i++) {
			reused = lv.getAdapter().getView(i, reused, lv);
			assertEquals(state(lv.getAdapter().getView(i, null, lv)), state(reused));
		}
		int joins = AppHarness.BACKEND.getRequests(5013).size();
		assertEquals("孙老师", WGlobal.getClassRoomList().getItem(0).getTeacher().getName());
		tap(lv, 0);
		assertEquals(joins, AppHarness.BACKEND.getRequests(5013).size());
		assertNull(EntryTest.started());

		assertEquals(101, WGlobal.getClassRoomList().getItem(1).getId());
		tap(lv, 1);
		AppHarness.runUntil(() -> AppHarness.BACKEND.getRequests(5013).size() > joins);
		assertEquals("[{\"id\":101},10001]", last(5013).toString());
		assertEquals(WTestTeacherRoomActivity.class, EntryTest.awaitStarted());
	}

	/** A teacher who left after the list came: the server refuses to join (5013) and the list reloads, showing him offline. */
	@Test
	public void enterRefusedReloadsList() throws Exception {
		WBaseEntryActivity entry = EntryTest.login();
		ListView lv = list(entry);
		AppHarness.BACKEND.setOnlineStatus(102, 0);
		try {
			assertEquals(102, WGlobal.getClassRoomList().getItem(2).getId());
			int lists = AppHarness.BACKEND.getRequests(5010).size();
			tap(lv, 2);
			AppHarness.runUntil(() -> AppHarness.BACKEND.getRequests(5010).size() > lists
					&& WGlobal.getClassRoomList().getItem(2).getTeacher().getOnlineStatus() == 0);
			assertEquals("[0,20]", last(5010).toString());
			EntryTest.idle();
			assertTrue(AppHarness.texts(lv).contains("(离线)"));
			assertNull(EntryTest.started());
		} finally {
			AppHarness.BACKEND.setOnlineStatus(102, 1);
		}
	}

	/** A room without free places: the VIP-full dialog leads to the hotline; a VIP student only hears it is full. */
	@Test
	public void fullRoom() {
		WBaseEntryActivity entry = EntryTest.login();
		ListView lv = list(entry);
		assertEquals(103, WGlobal.getClassRoomList().getItem(3).getId());
		int joins = AppHarness.BACKEND.getRequests(5013).size();
		tap(lv, 3);
		View dialog = EntryTest.dialog(entry);
		assertEquals("[VIP专属教室已满, VIP专属教室已满，开通VIP会员即可进入, 拨打客服热线]", AppHarness.texts(dialog).toString());
		dialog.findViewById(ViewIds.btn_one).performClick();
		assertEquals(WNewPayPurchaseActivity.class, EntryTest.started());

		WGlobal.getStudent().setStatus(2);
		tap(lv, 3);
		assertEquals("[提示, 教室已满, 确定]", AppHarness.texts(EntryTest.dialog(entry)).toString());
		assertEquals("教室已满", ShadowToast.getTextOfLatestToast());
		assertEquals(joins, AppHarness.BACKEND.getRequests(5013).size());
	}

	/** "1019" (sent when a subject's rooms arrive) selects the subject; paging then asks 5114 for it at the shared offset. */
	@Test
	public void subjectFilterPagesBySubject() {
		EntryTest.login().finish(); // the list of a closed main entry no longer listens
		WBaseEntryActivity entry = EntryTest.login();
		ShadowToast.reset();
		entry.notifyListener("1019", "数学");
		EntryTest.idle();
		assertEquals("获取数学老师完成", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		ShadowToast.reset();
		int all = AppHarness.BACKEND.getRequests(5010).size(), bySubject = AppHarness.BACKEND.getRequests(5114).size();
		dragAtEnd(list(entry));
		AppHarness.runUntil(() -> "获取数学老师完成".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(bySubject + 1, AppHarness.BACKEND.getRequests(5114).size());
		assertEquals("[\"数学\",20,20]", last(5114).toString());
		assertEquals(all, AppHarness.BACKEND.getRequests(5010).size());
	}

	/** With every teacher offline the list greets the student with the answering hours. */
	@Test
	public void answerTimeTipWhenAllTeachersOffline() throws Exception {
		for (long id = 101; id <= 124; id++) {
			AppHarness.BACKEND.setOnlineStatus(id, 0);
		}
		try {
			WBaseEntryActivity entry = EntryTest.login();
			EntryTest.idle();
			assertTrue(AppHarness.texts(EntryTest.dialog(entry)).get(1).startsWith("辅导答疑时间为:"));
		} finally {
			for (long id = 101; id <= 124; id++) {
				AppHarness.BACKEND.setOnlineStatus(id, id == 105 || id == 107 ? 0 : 1);
			}
		}
	}

	/** The winter dialog, shown as the list shows it on its dates: the box stores its choice, sign-in opens the personal page. */
	@Test
	public void winterDialogLeadsToPersonalPage() {
		WBaseEntryActivity entry = EntryTest.login();
		entry.showDialog(new WinterDialog(), entry.createTransmitData(WinterDialog.CONTEXT_PARAM, (Context) entry));
		EntryTest.idle();
		View dialog = EntryTest.dialog(entry);
		assertEquals("[寒假签到活动, 寒假期间每天签到，可获赠答疑时间, 活动时间：2015年1月31日至2月28日, 不再提醒, 关闭, 去签到]",
				AppHarness.texts(dialog).toString());
		dialog.findViewById(ViewIds.cek_dialog).performClick();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(entry).getBoolean("isChecked", false));
		dialog.findViewById(ViewIds.btn_two).performClick();
		EntryTest.idle();
		assertEquals(View.GONE, entry.findViewById(ViewIds.lay_title).getVisibility());
		assertEquals(View.GONE, entry.findViewById(ViewIds.lay_guide_class).getVisibility());
		assertNull(dialog.getParent());
	}
}
