/*
 * Exercises the question-note list against the backend replacement, which records every request by
 * protocol. open logs in a new student, uploads n pictures as notes and launches the list, so each
 * test begins with a known count. The list shows a header row and loads 20 notes per page:
 * scrollToEnd drags to the last row and reports an idle scroll, which makes it ask for more, and
 * pullDown drags down from the top, which refreshes it. The notes and list fields belong to the
 * screen the last open launched.
 */
package com.wt.tutor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.io.File;
import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilarex.comm.request.AVReqTaskListener;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.widget.VPageView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WNoteBookActivity;
import com.wt.tutor.ui.actualize.activities.WQuestionNoteListActivity;

/** Question notes: the list (5039) with pull to refresh and more, delete (5105), a note's picture. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
	private Activity notes;
	private ListView list;

	/** Logs a new student in with n notes, uploaded from a classroom board as the whiteboard does (5040). */
	private void open(int n) throws Exception {
		Student.login();
		// Counting before the uploads lets the wait below see exactly the n new ones, even with
		// earlier uploads still recorded.
		int before = AppHarness.BACKEND.getRequests(5040).size();
		String picture = new File("stubs/data/backend/static/head/t2.png").getAbsolutePath();
		for (int i = 0; i < n; i++) {
			// The listener ignores outcomes; completion is judged from the backend's request log
			// instead.
			WGlobal.getStudentReqManager().uploadPicture("h", WGlobal.getStudent().getId(), 101, picture, new AVReqTaskListener() {
				@Override
				public void taskStarted() {
				}

				@Override
				protected void onSucceed(VReqResultContext context) {
				}

				@Override
				protected void onFailed(int code, String errDesc, VReqResultContext context) {
				}
			});
		}
		assertTrue(AppHarness.runUntil(() -> AppHarness.BACKEND.getRequests(5040).size() == before + n));
		notes = AppHarness.launch(WQuestionNoteListActivity.class);
		list = notes.findViewById(ViewIds.question_list);
		// Only 20 notes come in the first page, so with 23 notes the list starts with 20 rows.
		assertTrue(AppHarness.runUntil(() -> WGlobal.getStudentQuestionList() != null && rows() == Math.min(n, 20)));
	}

	/** Note rows in the list (without its header). */
	private int rows() {
		// Position 0 is the header, so note rows are the count less one.
		return list.getAdapter().getCount() - 1;
	}

	private void scrollToEnd() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: the list lays out the rows it got
		// Half a screen per step, at most 50 steps, until the last adapter position is visible.
		for (int i = 0; i < 50 && list.getLastVisiblePosition() < list.getAdapter().getCount() - 1; i++) {
			list.scrollListBy(list.getHeight() / 2);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The list asks for the next page on an idle scroll state at the end, so scrolling alone
		// does not load more.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** Scrolls to the end until the list asks for more (a refresh may still be settling), then waits for the rows. */
	private void moreToEnd() {
		int asked = AppHarness.BACKEND.getRequests(5039).size();
		assertTrue(AppHarness.runUntil(() -> {
			// Scrolling again only while no new list request has gone out avoids asking twice for
			// the same page.
			if (AppHarness.BACKEND.getRequests(5039).size() == asked) {
				scrollToEnd();
			}
			// 23 rows are the 20 of the first page plus the 3 of the next.
			return rows() == 23;
		}));
	}

	private void pullDown() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: the list lays out the rows it got
		for (int i = 0; i < 50 && list.getFirstVisiblePosition() > 0; i++) {
			list.scrollListBy(-list.getHeight() / 2);
			shadowOf(Looper.getMainLooper()).idle();
		}
		long t = SystemClock.uptimeMillis();
		// A drag from y 10 to y 200 over 100 ms, from the top of the list, is what starts the
		// refresh.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
	}

	@Test
	public void listsRefreshesAndLoadsMore() throws Exception {
		open(23);
		// Position 1 is the first note row; its first text is the teacher's name.
		assertEquals("王老师", AppHarness.texts(list.getAdapter().getView(1, null, list)).get(0));
		moreToEnd();
		assertEquals("加载成功", ShadowToast.getTextOfLatestToast());
		int sent = AppHarness.BACKEND.getRequests(5039).size();
		pullDown();
		// A refresh sends one list request and drops back to the first page of 20.
		assertTrue(AppHarness.runUntil(() -> AppHarness.BACKEND.getRequests(5039).size() == sent + 1 && rows() == 20));
		// after a refresh the next page follows the first again
		moreToEnd();
		// Index sent is the refresh request; sent + 1 is the next page, whose arg 1 is 20, the
		// offset right after the first page.
		assertEquals(20, AppHarness.BACKEND.getRequests(5039).get(sent + 1).getInt(1));
	}

	@Test
	public void deletesAfterConfirmationAndOpensThePicture() throws Exception {
		open(2);
		long first = WGlobal.getStudentQuestionList().getItem(0).getId();
		// Position 1 is the first note because of the header, which is why its id was taken from
		// item 0.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		// Button two confirms the delete.
		Student.top(notes, ViewIds.btn_two).performClick();
		assertTrue(AppHarness.runUntil(() -> rows() == 1 && "删除成功".equals(ShadowToast.getTextOfLatestToast())));
		JSONArray args = AppHarness.BACKEND.getRequests(5105).get(AppHarness.BACKEND.getRequests(5105).size() - 1);
		assertEquals(WGlobal.getStudent().getId(), args.getLong(0));
		// The delete request carries the student's id, then the note's id.
		assertEquals(first, args.getLong(1));

		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Activity book = AppHarness.startNext();
		assertTrue(book instanceof WNoteBookActivity);
		book.findViewById(ViewIds.img_note).performClick();
		// Tapping the picture closes the note book.
		assertTrue(book.isFinishing());
	}

	@Test
	public void emptyStateAndNoMore() throws Exception {
		// With no notes, the empty layout replaces the list.
		open(0);
		assertEquals(View.VISIBLE, notes.findViewById(ViewIds.lay_no_question).getVisibility());
		assertEquals(View.GONE, list.getVisibility());
		notes.finish();
		open(3);
		assertEquals(View.VISIBLE, list.getVisibility());
		int sent = AppHarness.BACKEND.getRequests(5039).size();
		scrollToEnd();
		assertTrue(AppHarness.runUntil(() -> AppHarness.BACKEND.getRequests(5039).size() == sent + 1));
		// Waits for the page to settle; the result of this wait is not asserted.
		AppHarness.runUntil(() -> "加载成功".equals(ShadowToast.getTextOfLatestToast()));
		scrollToEnd();
		// Three notes fit in one page, so the next end-scroll ends with the no-more toast and
		// sends no request.
		assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
		assertEquals(3, rows());
		assertEquals(sent + 1, AppHarness.BACKEND.getRequests(5039).size());
	}

	@Test
	public void backButtonTakesTheStoppedEntryToItsFirstPage() throws Exception {
		Student.login();
		ActivityController<WBaseEntryActivity> entry = Robolectric.buildActivity(WBaseEntryActivity.class).setup();
		entry.get().findViewById(ViewIds.btn_personal).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		entry.get().findViewById(ViewIds.lay_note).performClick();
		// Stops the entry and saves its state while the notes screen is on top of it.
		entry.pause().stop().saveInstanceState(new Bundle()); // as Android leaves the entry under the notes
		AppHarness.startNext().findViewById(ViewIds.btn_question).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		entry.restart().resume();
		// Back on the entry, the pager shows page 0 and that page's text.
		assertEquals(0, ((VPageView) entry.get().findViewById(ViewIds.pager_main)).getCurrentItem());
		assertTrue(AppHarness.texts(entry.get().getWindow().getDecorView()).contains("在线答疑"));
	}
}
