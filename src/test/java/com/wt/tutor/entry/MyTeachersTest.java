/*
 * Drives the my-teachers screen against the in-process backend: each test seeds follows for
 * student 10001, logs in, reaches the screen from the personal page through open, then acts on its
 * list. The checks cover both what the screen shows and the requests the backend recorded. Request
 * logs are only compared as growth from a count taken just before an action, so earlier requests
 * never count. index reads WGlobal's following list, which the app fills on load, so it is only
 * meaningful after open has waited for that load. Online status changed for a test is put back in
 * a finally block.
 */
package com.wt.tutor.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WMyTeacherListActivity;
import com.wt.tutor.ui.actualize.activities.WTestTeacherRoomActivity;

/** My teachers (from the personal page): the followed rooms from 5043, refresh, paging, entering and unfollowing. */
@RunWith(RobolectricTestRunner.class)
public class MyTeachersTest {
	/**
	 * The entry activity from the last open; the unfollow test checks it again after the teachers
	 * screen finishes.
	 */
	WBaseEntryActivity entry;

	/** Logs in, follows the given rooms on the backend and opens my teachers from the personal page. */
	Activity open(long... rooms) throws Exception {
		// Follows are made before logging in, so the screen's first load already contains them.
		for (long room : rooms) {
			AppHarness.BACKEND.follow(10001, room);
		}
		entry = EntryTest.login();
		EntryTest.click(entry, ViewIds.btn_personal);
		// Counted here so the wait below needs a load made by the teachers screen itself, not one
		// sent earlier.
		int loads = AppHarness.BACKEND.getRequests(5043).size();
		EntryTest.click(entry, ViewIds.lay_my_teacher);
		Activity screen = AppHarness.startNext();
		assertTrue(screen instanceof WMyTeacherListActivity);
		// Waits for a new load, a set following list and every seeded room in it; without the last
		// part index could still return -1.
		AppHarness.runUntil(() -> AppHarness.BACKEND.getRequests(5043).size() > loads && WGlobal.getFollowingList() != null
				&& java.util.Arrays.stream(rooms).allMatch(room -> index(room) >= 0));
		EntryTest.idle();
		return screen;
	}

	/**
	 * Linear search by room id in the global following list; -1 when absent, which the tests use
	 * to see that an unfollow took effect.
	 */
	static int index(long room) {
		for (int i = 0; i < WGlobal.getFollowingList().size(); i++) {
			if (WGlobal.getFollowingList().getItem(i).getId() == room) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void listRefreshMoreAndEnter() throws Exception {
		Activity screen = open(101, 105);
		ListView lv = screen.findViewById(ViewIds.my_teacher_list);
		// The first page: student id, offset 0, page size 20.
		assertEquals("[10001,0,20]", TeacherRoomsTest.last(5043).toString());
		assertTrue(AppHarness.texts(lv).containsAll(java.util.Arrays.asList("王老师", "孙老师")));
		assertEquals("我的老师", EntryTest.title(screen));

		// The whole list is in view, so a pull both refreshes it and reaches its end, which asks for the next page.
		int loads = AppHarness.BACKEND.getRequests(5043).size();
		// A downward drag from y 10 to 300 is the pull that refreshes.
		TeacherRoomsTest.drag(lv, 10, 300);
		AppHarness.runUntil(() -> AppHarness.BACKEND.getRequests(5043).size() == loads + 2);
		TeacherRoomsTest.awaitNoMore(lv);
		// Sorted because the refresh and the next-page request may be recorded in either order; as
		// strings, offset 0 sorts before 20.
		assertEquals("[[10001,0,20], [10001,20,20]]", AppHarness.BACKEND.getRequests(5043).subList(loads, loads + 2).stream()
				.map(Object::toString).sorted().collect(Collectors.toList()).toString());
		// The drags made by awaitNoMore must add no request once the short page showed the list
		// ended.
		assertEquals(loads + 2, AppHarness.BACKEND.getRequests(5043).size());

		// Room 105 is offline, so the tap only shows a toast.
		TeacherRoomsTest.tap(lv, index(105));
		assertEquals("老师不在线", ShadowToast.getTextOfLatestToast());
		int joins = AppHarness.BACKEND.getRequests(5013).size();
		TeacherRoomsTest.tap(lv, index(101));
		assertEquals(WTestTeacherRoomActivity.class, EntryTest.awaitStarted());
		assertEquals(joins + 1, AppHarness.BACKEND.getRequests(5013).size());
		// The join names the room as a JSON object, followed by the student id.
		assertEquals("[{\"id\":101},10001]", TeacherRoomsTest.last(5013).toString());
	}

	/** Entering fails when the teacher left meanwhile: the server's reason shows and the list reloads. */
	@Test
	public void enterRefusedShowsReasonAndReloads() throws Exception {
		Activity screen = open(106);
		// Taken offline after the list loaded, so the list still offers the room but the server
		// refuses the join.
		AppHarness.BACKEND.setOnlineStatus(106, 0);
		try {
			int loads = AppHarness.BACKEND.getRequests(5043).size();
			TeacherRoomsTest.tap(screen.findViewById(ViewIds.my_teacher_list), index(106));
			AppHarness.runUntil(() -> AppHarness.BACKEND.getRequests(5043).size() > loads);
			assertEquals("老师已离线正在刷新列表…", ShadowToast.getTextOfLatestToast());
			// The reload starts over at offset 0.
			assertEquals("[10001,0,20]", TeacherRoomsTest.last(5043).toString());
		} finally {
			AppHarness.BACKEND.setOnlineStatus(106, 1);
		}
	}

	/** A long press asks first; "取消" keeps the teacher, "确定" unfollows (5042). With none left, "去提问" leads back to the rooms. */
	@Test
	public void unfollowOnLongPressUntilEmpty() throws Exception {
		Activity screen = open(102);
		ListView lv = screen.findViewById(ViewIds.my_teacher_list);
		int removals = AppHarness.BACKEND.getRequests(5042).size();
		// Adds one to the data index for the row ahead of the first teacher, as tap does with
		// getHeaderViewsCount.
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1 + index(102), 0);
		EntryTest.idle();
		View dialog = EntryTest.dialog(screen);
		assertEquals("[提示, 是否确认删除老师, 取消, 确定]", AppHarness.texts(dialog).toString());
		// btn_one is 取消 here, so no 5042 request may follow.
		dialog.findViewById(ViewIds.btn_one).performClick();
		EntryTest.idle();
		assertEquals(removals, AppHarness.BACKEND.getRequests(5042).size());

		lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1 + index(102), 0);
		EntryTest.idle();
		EntryTest.dialog(screen).findViewById(ViewIds.btn_two).performClick();
		// Waits until the room is gone from the following list, which means the app accepted the
		// unfollow.
		AppHarness.runUntil(() -> index(102) < 0);
		assertEquals("[10001,102]", TeacherRoomsTest.last(5042).toString());
		assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());

		// Unfollows every remaining teacher, always at position 1, the first teacher row; each
		// round waits for the list to shrink before the next long press.
		while (WGlobal.getFollowingList().size() > 0) {
			int left = WGlobal.getFollowingList().size();
			lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1, 0);
			EntryTest.idle();
			EntryTest.dialog(screen).findViewById(ViewIds.btn_two).performClick();
			AppHarness.runUntil(() -> WGlobal.getFollowingList().size() < left);
		}
		EntryTest.idle();
		// With no teachers left, the empty layout replaces the list.
		assertEquals(View.VISIBLE, screen.findViewById(ViewIds.lay_no_teacher).getVisibility());
		assertEquals(View.GONE, lv.getVisibility());
		// 去提问 finishes this screen, which leaves the entry activity showing the rooms.
		EntryTest.click(screen, ViewIds.btn_question);
		assertTrue(screen.isFinishing());
		assertEquals("在线答疑", EntryTest.title(entry));
		assertFalse(entry.findViewById(ViewIds.btn_issue).isEnabled());
	}
}
