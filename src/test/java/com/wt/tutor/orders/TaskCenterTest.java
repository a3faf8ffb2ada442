/*
 * Drives the task-centre screens under Robolectric against the in-process backend: each test logs
 * in a fresh student through OrderSteps, starts WTaskCenterActivity and clicks its buttons. The
 * sign-in test reads the student's answer_time from AppHarness.BACKEND before and after. It then
 * follows the calendar activity that opens next, and starts the task centre again to check the
 * same-day refusal and that the entry screen's fragment sees the sign. The lottery test checks
 * that one draw shows a known result and locks the button.
 */
package com.wt.tutor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilarex.mobile.ui.utils.VTransmitDataUtil;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WTaskCenterActivity;
import com.wt.tutor.ui.display.activities.AWCalendarActivity;
import com.wt.tutor.ui.display.activities.TaskCenterActivity;
import com.wt.tutor.ui.display.activities.TeacherRoomListActivity;

/** The task centre: signing in for the day, the sign calendar, the lottery. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

	/**
	 * Builds the tv_month caption: the year, 年, the 1-based month and 月, then a tab that the
	 * caption carries too; Calendar.MONTH counts from 0, so a value of 0 shows as 1.
	 */
	private static String month(Calendar c) {
		return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月\t";
	}

	@Test
	public void signInOpensTheCalendarAndASecondSignInTheSameDayIsRefused() throws Exception {
		OrderSteps.newStudentLoggedIn();
		String phone = WGlobal.getStudent().getPhone();
		// answer_time is kept in seconds, so the expected gain below is 15 * 60 = 900, which the
		// calendar shows as 15分钟.
		long time = AppHarness.BACKEND.getStudent(phone).getLong("answer_time");
		Activity task = OrderSteps.start(WTaskCenterActivity.class, VTransmitDataUtil.newParams());
		TextView sign = (TextView) task.findViewById(ViewIds.bt_sign);
		sign.performClick();
		assertEquals("已签到", sign.getText().toString());
		// Signing in moves on to AWCalendarActivity, and awaitNext hands back that next activity.
		Activity calendar = AppHarness.awaitNext();
		assertTrue(calendar instanceof AWCalendarActivity);
		assertEquals(time + 15 * 60, AppHarness.BACKEND.getStudent(phone).getLong("answer_time"));
		assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
		assertEquals("1", ((TextView) calendar.findViewById(ViewIds.sign_day)).getText().toString());
		assertEquals("15分钟", ((TextView) calendar.findViewById(ViewIds.sign_time)).getText().toString());
		Calendar today = Calendar.getInstance();
		TextView monthText = (TextView) calendar.findViewById(ViewIds.tv_month);
		assertEquals(month(today), monthText.getText().toString());
		GridView grid = (GridView) calendar.findViewById(ViewIds.gridview);
		// Assumes the month's days fill the adapter's last cells: with 35 cells, a 31-day month
		// and today the 10th, the index is 35 - 31 + 10 - 1 = 13.
		TextView todayCell = (TextView) grid.getAdapter().getView(grid.getAdapter().getCount() - today.getActualMaximum(Calendar.DAY_OF_MONTH)
				+ today.get(Calendar.DAY_OF_MONTH) - 1, null, grid);
		assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), todayCell.getText().toString());
		assertEquals(Color.parseColor("#FFD32F2F"), todayCell.getCurrentTextColor());
		// One click left and then two clicks right land one month ahead of today; the final left
		// click brings the calendar back to the current month.
		calendar.findViewById(ViewIds.btn_run_left).performClick();
		Calendar previous = (Calendar) today.clone();
		previous.add(Calendar.MONTH, -1);
		assertEquals(month(previous), monthText.getText().toString());
		calendar.findViewById(ViewIds.btn_run_right).performClick();
		calendar.findViewById(ViewIds.btn_run_right).performClick();
		Calendar next = (Calendar) today.clone();
		next.add(Calendar.MONTH, 1);
		assertEquals(month(next), monthText.getText().toString());
		calendar.findViewById(ViewIds.btn_run_left).performClick();

		TaskCenterActivity again = OrderSteps.start(WTaskCenterActivity.class, VTransmitDataUtil.newParams());
		// The new activity starts unsigned, and the flag turns true only once the refusal dialog
		// is confirmed.
		assertFalse(again.isSignedToday());
		again.findViewById(ViewIds.bt_sign).performClick();
		assertTrue(AppHarness.runUntil(() -> OrderSteps.lastDialog(again).findViewById(ViewIds.btn_one) != null));
		assertEquals(Arrays.asList("提示", "今日已签到", "确定"), AppHarness.texts(OrderSteps.lastDialog(again)));
		OrderSteps.lastDialog(again).findViewById(ViewIds.btn_one).performClick();
		assertTrue(again.isSignedToday());
		WBaseEntryActivity entry = OrderSteps.start(WBaseEntryActivity.class, VTransmitDataUtil.newParams());
		assertTrue(((TeacherRoomListActivity) entry.getSupportFragmentManager().findFragmentById(ViewIds.pager_main)).isSignedInToday());
		// The refused second sign-in must leave answer_time at the single 900-second gain.
		assertEquals(time + 15 * 60, AppHarness.BACKEND.getStudent(phone).getLong("answer_time"));
	}

	@Test
	public void lotteryDrawsOnce() throws Exception {
		OrderSteps.newStudentLoggedIn();
		Activity task = OrderSteps.start(WTaskCenterActivity.class, VTransmitDataUtil.newParams());
		TextView lottery = (TextView) task.findViewById(ViewIds.bt_lottery);
		lottery.performClick();
		String result = ((TextView) task.findViewById(ViewIds.tv_lottery_results)).getText().toString();
		// Any of the six known results passes, and the failure message names an unexpected text.
		assertTrue(result, Arrays.asList("没有抽中哦~", "恭喜你+1", "恭喜你+2", "恭喜你+3", "恭喜你+4", "恭喜你+5").contains(result));
		assertEquals("明天继续", lottery.getText().toString());
		// After one draw the button reads 明天继续 and stops taking clicks, so a second draw cannot
		// start.
		assertFalse(lottery.isClickable());
	}
}
