/*
 * Exercises the orders screen end to end against the test backend. Each test logs in a fresh
 * student, places orders through OrderSteps, marks some of them paid on AppHarness.BACKEND and
 * opens the screen. It then waits with AppHarness.runUntil for the lists to fill. Touch helpers
 * simulate drags and the paid-tab press, and delete() long-presses a row and confirms the dialog.
 * Backend request code 5109 serves the unpaid list and 5108 the paid list, so failNext and
 * getRequests on those codes control and count each list's loads.
 */
package com.wt.tutor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilarex.mobile.ui.utils.VTransmitDataUtil;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WConfirmPayActivity;
import com.wt.tutor.ui.actualize.activities.WMyOrderActivity;
import com.wt.tutor.ui.actualize.activities.WOrderDetailActivity;
import com.wt.tutor.ui.display.activities.MyOrderActivity;
import org.prilarex.mobile.ui.widget.VViewPager;

/** My orders: the unpaid and paid pages, the detail, deleting and paying an unpaid order again, paging. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

	/**
	 * Starts the orders activity, passing WBaseEntryActivity.class under
	 * MyOrderActivity.ORDER_CLASS_KEY.
	 */
	private static Activity openMyOrders() {
		return OrderSteps.start(WMyOrderActivity.class, VTransmitDataUtil.paramsOf(MyOrderActivity.ORDER_CLASS_KEY, WBaseEntryActivity.class));
	}

	/** A finger pressing v and moving dy pixels down (negative: up) before it lifts. */
	private static void drag(View v, float dy) {
		long t = SystemClock.uptimeMillis();
		// The finger starts 10 px from the edge opposite the movement: the top for a downward
		// drag, the bottom for an upward one.
		float x = v.getWidth() / 2f, y = dy > 0 ? 10 : v.getHeight() - 10;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Ten moves 50 ms apart each add a tenth of dy. With dy = 300 the finger sits at y+30,
		// y+60, … y+300, and it lifts at 600 ms.
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
		OrderSteps.idle();
	}

	@Test
	public void ordersListDetailDeleteAndPayAgain() throws Exception {
		long student = OrderSteps.newStudentLoggedIn();
		// The third order is marked paid, so two orders are unpaid and one is paid.
		long first = OrderSteps.order(student, 1), second = OrderSteps.order(student, 2), paid = OrderSteps.order(student, 3);
		AppHarness.BACKEND.markPaid(paid);
		Activity orders = openMyOrders();
		ListView unpaid = (ListView) orders.findViewById(ViewIds.list_not_pay);
		// Three children for two unpaid orders: positions 1 and 2 hold the orders, as the later
		// clicks and deletes show. Position 0 holds no order, and its view adds none of the eight
		// texts.
		assertTrue(AppHarness.runUntil(() -> unpaid.getChildCount() == 3));
		// The later order (kind 2) is listed before the earlier one (kind 1).
		assertEquals(Arrays.asList("月度VIP", "30.00", "未付款", "去支付", "体验套餐", "10.00", "未付款", "去支付"), AppHarness.texts(unpaid));

		View paidTab = orders.findViewById(ViewIds.btn_have);
		long t = SystemClock.uptimeMillis();
		// A single ACTION_DOWN on the paid tab is enough to switch the pager to page 1 and disable
		// that tab.
		paidTab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		OrderSteps.idle();
		assertEquals(1, ((VViewPager) orders.findViewById(ViewIds.pager)).getCurrentItem());
		assertFalse(paidTab.isEnabled());
		ListView paidList = (ListView) orders.findViewById(ViewIds.list_have_pay);
		assertTrue(AppHarness.runUntil(() -> paidList.getChildCount() == 2));
		assertEquals(Arrays.asList("季度VIP", "80.00", "已支付", "已支付"), AppHarness.texts(paidList));

		// Position 2 is the earlier order, so after the delete only the second order remains in
		// the backend's 5109 list.
		assertEquals(Arrays.asList("提示", "确定删除该订单么？", "取消", "确定"), delete(orders, unpaid, 2));
		assertTrue(AppHarness.runUntil(() -> unpaid.getChildCount() == 2));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		JSONArray left = OrderSteps.orders(student, 5109);
		assertEquals(1, left.length());
		assertEquals(second, left.getJSONObject(0).getLong("id"));

		unpaid.performItemClick(unpaid.getChildAt(1), 1, 0);
		Activity detail = AppHarness.startNext();
		assertTrue(detail instanceof WOrderDetailActivity);
		// The detail shows the order number as "W" plus the id times three, padded to five digits;
		// for example, id 7 shows as "W00021".
		String shown = String.format("W%05d", second * 3);
		List<String> texts = AppHarness.texts(detail.findViewById(android.R.id.content));
		// The number, the creation time and the status appear as three consecutive texts.
		assertEquals(Arrays.asList(shown, OrderSteps.orders(student, 5109).getJSONObject(0).getString("addtime"), "未付款"),
				texts.subList(texts.indexOf(shown), texts.indexOf(shown) + 3));
		assertEquals(View.GONE, detail.findViewById(ViewIds.btn_delete).getVisibility());

		// Row 1 is now the second order (月度VIP). Its pay button opens the confirm screen and
		// finishes the orders screen.
		unpaid.getChildAt(1).findViewById(ViewIds.btn_order_pay).performClick();
		Activity pay = AppHarness.awaitNext();
		assertTrue(pay instanceof WConfirmPayActivity);
		assertTrue(orders.isFinishing());
		assertTrue(AppHarness.texts(pay.findViewById(android.R.id.content)).contains("月度VIP"));
		assertEquals(View.GONE, pay.findViewById(ViewIds.btn_pay_unicom).getVisibility());
		pay.findViewById(ViewIds.btn_pay_confirm).performClick();
		OrderSteps.idle();
		// The payment page URL ends with the id of the order being paid again.
		assertEquals("http://www.pay.example/pay_buy?" + second,
				org.robolectric.Shadows.shadowOf((android.webkit.WebView) OrderSteps.lastDialog(pay).findViewById(ViewIds.web_view)).getLastLoadedUrl());
	}

	/** Long-presses the row at this position and confirms; the question's texts. */
	private static List<String> delete(Activity orders, ListView list, int position) {
		// The long-click listener is called directly with a null row view.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
		OrderSteps.idle();
		List<String> texts = AppHarness.texts(OrderSteps.lastDialog(orders));
		// btn_two is the confirming button, "确定", the fourth text of the dialog.
		OrderSteps.lastDialog(orders).findViewById(ViewIds.btn_two).performClick();
		return texts;
	}

	/** An order deleted meanwhile can't be deleted; deleting the last one left shows the empty page. */
	@Test
	public void deletingAnOrderGoneMeanwhileSaysItFailed() throws Exception {
		long student = OrderSteps.newStudentLoggedIn(), order = OrderSteps.order(student, 1);
		OrderSteps.order(student, 2);
		Activity orders = openMyOrders();
		ListView unpaid = (ListView) orders.findViewById(ViewIds.list_not_pay);
		assertTrue(AppHarness.runUntil(() -> unpaid.getChildCount() == 3));
		// The first order is removed on the backend while the list still shows it, so deleting row
		// 2 fails. Deleting row 1 then empties the list, and the list view is hidden.
		OrderSteps.deleteOrder(order);
		delete(orders, unpaid, 2);
		assertTrue(AppHarness.runUntil(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast())));
		delete(orders, unpaid, 1);
		assertTrue(AppHarness.runUntil(() -> unpaid.getVisibility() == View.GONE));
	}

	/** A failed refresh is sent again up to three times: a success among them refreshes, a fourth failure says so. */
	@Test
	public void failedRefreshesAreSentAgainThreeTimes() throws Exception {
		long student = OrderSteps.newStudentLoggedIn();
		OrderSteps.order(student, 1);
		Activity orders = openMyOrders();
		ListView unpaid = (ListView) orders.findViewById(ViewIds.list_not_pay);
		assertTrue(AppHarness.runUntil(() -> unpaid.getChildCount() == 2));
		OrderSteps.order(student, 2);
		int asked = AppHarness.BACKEND.getRequests(5109).size();
		// Three failures followed by a success give four 5109 requests: the first try plus three
		// resends. The count of 3 is the two orders plus position 0.
		AppHarness.BACKEND.failNext(5109, 3);
		drag(unpaid, 300);
		assertTrue(AppHarness.runUntil(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(asked + 4, AppHarness.BACKEND.getRequests(5109).size());
		assertEquals(3, unpaid.getAdapter().getCount());

		long t = SystemClock.uptimeMillis();
		orders.findViewById(ViewIds.btn_have).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		OrderSteps.idle();
		asked = AppHarness.BACKEND.getRequests(5108).size();
		// Four failures use up the three resends, so the failure toast shows after four requests.
		AppHarness.BACKEND.failNext(5108, 4);
		drag((ListView) orders.findViewById(ViewIds.list_have_pay), 300);
		assertTrue(AppHarness.runUntil(() -> "加载失败，请下拉重试".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(asked + 4, AppHarness.BACKEND.getRequests(5108).size());
	}

	/** Shows the last row of the list and drags it up, as a finger asking for more. */
	private static void dragAtEnd(ListView list) {
		list.setSelection(list.getAdapter().getCount() - 1);
		OrderSteps.idle();
		drag(list, -300);
	}

	/** A list of total orders: 20 at first, the rest on a drag at the end, then no more; a pull refreshes to 20 and paging restarts. */
	private static void pageAndRefresh(ListView list, int total) {
		ShadowToast.reset();
		// The count of 21 is the first page of 20 orders plus position 0. After one more page the
		// count is total + 1.
		assertTrue(AppHarness.runUntil(() -> list.getAdapter().getCount() == 21));
		dragAtEnd(list);
		assertTrue(AppHarness.runUntil(() -> list.getAdapter().getCount() == total + 1));
		dragAtEnd(list);
		// A drag at the end when nothing remains only shows the toast; the count does not grow.
		assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
		list.setSelection(0);
		OrderSteps.idle();
		drag(list, 300);
		assertTrue(AppHarness.runUntil(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast())));
		// The refresh drops back to the first 20 orders, and the next drag at the end fetches the
		// rest again.
		assertEquals(21, list.getAdapter().getCount());
		dragAtEnd(list);
		assertTrue(AppHarness.runUntil(() -> list.getAdapter().getCount() == total + 1));
	}

	@Test
	public void bothListsPageByTwentyAndARefreshRestartsPaging() throws Exception {
		long student = OrderSteps.newStudentLoggedIn();
		// 25 unpaid and 21 paid orders leave second pages of 5 and 1 orders.
		for (int i = 0; i < 25; i++) {
			OrderSteps.order(student, 1);
		}
		for (int i = 0; i < 21; i++) {
			AppHarness.BACKEND.markPaid(OrderSteps.order(student, 2));
		}
		Activity orders = openMyOrders();
		ListView unpaid = (ListView) orders.findViewById(ViewIds.list_not_pay);
		pageAndRefresh(unpaid, 25);
		delete(orders, unpaid, 1); // the reload after a delete restarts paging too
		// After the delete 24 orders remain. The reload shows 20 of them (count 21), and one more
		// page brings the count to 25.
		assertTrue(AppHarness.runUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && unpaid.getAdapter().getCount() == 21));
		dragAtEnd(unpaid);
		assertTrue(AppHarness.runUntil(() -> unpaid.getAdapter().getCount() == 25));
		long t = SystemClock.uptimeMillis();
		orders.findViewById(ViewIds.btn_have).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		OrderSteps.idle();
		pageAndRefresh((ListView) orders.findViewById(ViewIds.list_have_pay), 21);
	}
}
