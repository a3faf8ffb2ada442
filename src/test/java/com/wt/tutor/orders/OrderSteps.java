/*
 * Static helpers for the order tests. Accounts and orders are created with direct backend posts
 * instead of through screens, so a test can seed exactly the data it needs. Screens are built with
 * Robolectric from the intent the app would send. Dialogs are found as the last view added over an
 * activity's content.
 */
package com.wt.tutor.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.prilarex.mobile.ui.utils.VTransmitDataUtil;
import org.prilarex.utils.base.VParams;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.wt.tutor.AppHarness;
import com.wt.tutor.core.WGlobal;

/** Steps the order and task tests share: a new account logged in through the login screen, screens started by intent. */
final class OrderSteps {
	private OrderSteps() {
	}

	/** A new account (AppHarness.register) logged in on the login screen; its id. */
	static long newStudentLoggedIn() throws Exception {
		// Registers an account and logs in with it, then reads the id the app stored after login.
		AppHarness.logIn(AppHarness.register(), "123456");
		return WGlobal.getStudent().getId();
	}

	/** A new unpaid order of this student for this package, as the submit screen's request makes it; its id. */
	static long order(long studentId, long packageId) throws Exception {
		// The new order's id is the first element of the reply's args.
		return AppHarness.post(5101, studentId, packageId).getJSONArray("args").getLong(0);
	}

	/** Deletes an order on the backend, as another device of the student would. */
	static void deleteOrder(long orderId) throws Exception {
		AppHarness.post(5110, orderId);
	}

	/** The orders of this student the backend lists as paid (5108) or unpaid (5109), newest first. */
	static JSONArray orders(long studentId, int code) throws Exception {
		// Offset 0 with 100 rows takes in every order a test creates; a reply without args means
		// no orders.
		JSONObject r = AppHarness.post(code, studentId, 0, 100);
		return r.has("args") ? r.getJSONArray("args").getJSONArray(0) : new JSONArray();
	}

	/** Runs what the main looper has queued (a dialog commit, a click's posts). */
	static void idle() {
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** The view of the dialog shown last on this activity (dialogs are fragments added over its content). */
	static View lastDialog(Activity a) {
		android.view.ViewGroup content = (android.view.ViewGroup) a.findViewById(android.R.id.content);
		// Relies on a dialog being the child added last to the content view.
		return content.getChildAt(content.getChildCount() - 1);
	}

	/** Starts an activity by the intent the app would send with these params. */
	static <T extends Activity> T start(Class<T> type, VParams params) {
		// setup runs the activity through create, start and resume before returning it.
		return Robolectric.buildActivity(type, VTransmitDataUtil.createIntent(RuntimeEnvironment.getApplication(), type, params))
				.setup().get();
	}
}
