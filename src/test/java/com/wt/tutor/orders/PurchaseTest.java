/*
 * Tests the purchase flow: the package list and banner, then submitting an order, then each pay
 * way on the confirm screen, using Robolectric shadows for SMS and WebView. Native graphics mode
 * is used because the first test checks that the banner holds a real bitmap. The order's id, read
 * back from the backend's unpaid list, is expected at the end of every SMS text and pay page
 * query. The second test empties the backend's pushed packages through reflection and restores
 * them in finally, so later tests still see the seeded ones.
 */
package com.wt.tutor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilarex.mobile.ui.utils.VTransmitDataUtil;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSmsManager;

import backend.TutorBackend;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WConfirmPayActivity;
import com.wt.tutor.ui.actualize.activities.WPurchaseActivity;
import com.wt.tutor.ui.actualize.activities.WSubmitOrderActivity;
import com.wt.tutor.ui.display.activities.PurchaseActivity;

/** Buying online: packages, the order, and every way the pay screen offers to pay it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {

	@Test
	public void buyOnlineCreatesAnUnpaidOrderAndOffersEveryPayWay() throws Exception {
		long student = OrderSteps.newStudentLoggedIn();
		Activity buy = OrderSteps.start(WPurchaseActivity.class, VTransmitDataUtil.paramsOf(PurchaseActivity.PARAM_CLASS, WBaseEntryActivity.class));
		ListView list = (ListView) buy.findViewById(ViewIds.list_money_introduce);
		ImageButton banner = (ImageButton) buy.findViewById(ViewIds.img_pay_bg);
		// Waits for the three packages and for the banner's bitmap, which load separately.
		assertTrue(AppHarness.runUntil(() -> list.getChildCount() == 3 && ((BitmapDrawable) banner.getDrawable()).getBitmap() != null));
		assertEquals(Arrays.asList("60分钟", "10.00", "购买", "300分钟", "30.00", "购买", "1000分钟", "80.00", "购买"), AppHarness.texts(list));
		// Only the second package carries the hot mark.
		assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(ViewIds.img_hot).getVisibility());
		assertEquals(View.GONE, list.getChildAt(0).findViewById(ViewIds.img_hot).getVisibility());

		list.getChildAt(0).findViewById(ViewIds.btn_pay).performClick();
		Activity submit = AppHarness.startNext();
		assertTrue(submit instanceof WSubmitOrderActivity);
		assertEquals(Arrays.asList("返回", "提交订单", "体验套餐", "60分钟", "￥10.00", "￥10.00", "提交订单"), AppHarness.texts(submit.findViewById(android.R.id.content)));
		submit.findViewById(ViewIds.btn_submit).performClick();
		Activity pay = AppHarness.awaitNext();
		assertTrue(pay instanceof WConfirmPayActivity);
		// Submitting creates exactly one unpaid order.
		JSONArray unpaid = OrderSteps.orders(student, 5109);
		assertEquals(1, unpaid.length());
		long order = unpaid.getJSONObject(0).getLong("id");

		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		// A pay way is chosen first, then confirmed; for unicom the confirm sends an SMS whose
		// text ends with the order id.
		pay.findViewById(ViewIds.btn_pay_unicom).performClick();
		pay.findViewById(ViewIds.btn_pay_confirm).performClick();
		assertEquals("10655556111", sms.getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("3#HJ264#" + order, sms.getLastSentTextMessageParams().getText());
		OrderSteps.idle();
		// The notice dialog after the SMS has just one button, btn_one, which closes it.
		assertEquals(Arrays.asList("提示", "确定"), AppHarness.texts(OrderSteps.lastDialog(pay)));
		OrderSteps.lastDialog(pay).findViewById(ViewIds.btn_one).performClick();
		pay.findViewById(ViewIds.btn_pay_telecom).performClick();
		pay.findViewById(ViewIds.btn_pay_confirm).performClick();
		assertEquals("1066916531", sms.getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("195#HJ645#" + order, sms.getLastSentTextMessageParams().getText());

		// Treasure pay loads pay_buy in a web dialog, which is closed before the next way.
		pay.findViewById(ViewIds.btn_pay_treasure).performClick();
		pay.findViewById(ViewIds.btn_pay_confirm).performClick();
		OrderSteps.idle();
		WebView web = (WebView) OrderSteps.lastDialog(pay).findViewById(ViewIds.web_view);
		assertEquals("http://www.pay.example/pay_buy?" + order, shadowOf(web).getLastLoadedUrl());
		OrderSteps.lastDialog(pay).findViewById(ViewIds.btn_dialog_close).performClick();

		// Card pay loads pay_bankbuy instead.
		pay.findViewById(ViewIds.btn_pay_card).performClick();
		pay.findViewById(ViewIds.btn_pay_confirm).performClick();
		OrderSteps.idle();
		web = (WebView) OrderSteps.lastDialog(pay).findViewById(ViewIds.web_view);
		assertEquals("http://www.pay.example/pay_bankbuy?" + order, shadowOf(web).getLastLoadedUrl());
		assertTrue(AppHarness.runUntil(() -> OrderSteps.lastDialog(pay).findViewById(ViewIds.lay_pay_bg) != null));
		OrderSteps.lastDialog(pay).findViewById(ViewIds.lay_pay_bg).performClick();
		// The read's default is true, so false shows that the tap stored the choice.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(pay).getBoolean("isCard", true));
		pay.findViewById(ViewIds.btn_pay_confirm).performClick();
		// Runs posts delayed by up to a second, after which the web dialog must still be shown.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		assertNotNull(OrderSteps.lastDialog(pay).findViewById(ViewIds.web_view));

		// None of the pay ways marks the order paid; it stays in the unpaid list.
		assertEquals(0, OrderSteps.orders(student, 5108).length());
		assertEquals(order, OrderSteps.orders(student, 5109).getJSONObject(0).getLong("id"));
	}

	/** With no pushed package the banner stays blank and a tap on it orders nothing. */
	@Test
	@SuppressWarnings("unchecked")
	public void noPushedPackageLeavesTheBannerBlank() throws Exception {
		// Reaches the pushes list inside the backend's st object; it is copied before clearing so
		// finally can refill it.
		Field state = TutorBackend.class.getDeclaredField("st");
		state.setAccessible(true);
		Field field = state.getType().getDeclaredField("pushes");
		field.setAccessible(true);
		List<Object> pushes = (List<Object>) field.get(state.get(AppHarness.BACKEND));
		List<Object> seeded = new ArrayList<Object>(pushes);
		pushes.clear();
		try {
			OrderSteps.newStudentLoggedIn();
			Activity buy = OrderSteps.start(WPurchaseActivity.class, VTransmitDataUtil.paramsOf(PurchaseActivity.PARAM_CLASS, WBaseEntryActivity.class));
			ListView list = (ListView) buy.findViewById(ViewIds.list_money_introduce);
			assertTrue(AppHarness.runUntil(() -> list.getChildCount() == 3));
			buy.findViewById(ViewIds.img_pay_bg).performClick();
			// With nothing pushed, a tap on the banner starts no screen.
			assertNull(AppHarness.startNext());
		} finally {
			pushes.addAll(seeded);
		}
	}
}
