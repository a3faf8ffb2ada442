package com.wt.tutor.orders;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.prilarex.mobile.ui.utils.VTransmitDataUtil;
import org.prilarex.utils.base.VParams;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.actualize.activities.WLoginActivity;

/** Steps the order and task tests share: a new account logged in through the login screen, screens started by intent. */
final class OrderSteps {
	private static final Random RANDOM = new Random();

	private OrderSteps() {
	}

	/** Registers a new account on the backend (SMS code and registration requests) and logs in with it on the login screen. */
	static long newStudentLoggedIn() throws Exception {
		String phone = "139" + (10000000 + RANDOM.nextInt(90000000));
		String security = post(5118, new JSONArray().put(new JSONObject().put("phone", phone)).put("mac"))
				.getJSONArray("args").getJSONObject(0).getString("security");
		post(5117, new JSONArray().put(new JSONObject().put("phone", phone).put("password", "123456").put("nickname", "新同学"))
				.put(new JSONObject().put("security", security)).put(1).put(AppHarness.BACKEND.getLastSmsCode(phone)));
		Activity login = AppHarness.launch(WLoginActivity.class);
		((EditText) login.findViewById(ViewIds.et_account)).setText(phone);
		((EditText) login.findViewById(ViewIds.et_password)).setText("123456");
		login.findViewById(ViewIds.btn_login).performClick();
		assertTrue(AppHarness.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		return WGlobal.getStudent().getId();
	}

	/** A new unpaid order of this student for this package, as the submit screen's request makes it; its id. */
	static long order(long studentId, long packageId) throws Exception {
		return post(5101, new JSONArray().put(studentId).put(packageId)).getJSONArray("args").getLong(0);
	}

	/** Deletes an order on the backend, as another device of the student would. */
	static void deleteOrder(long orderId) throws Exception {
		post(5110, new JSONArray().put(orderId));
	}

	/** The orders of this student the backend lists as paid (5108) or unpaid (5109), newest first. */
	static JSONArray orders(long studentId, int code) throws Exception {
		JSONObject r = post(code, new JSONArray().put(studentId).put(0).put(100));
		return r.has("args") ? r.getJSONArray("args").getJSONArray(0) : new JSONArray();
	}

	/** Runs what the main looper has queued (a dialog commit, a click's posts). */
	static void idle() {
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** The view of the dialog shown last on this activity (dialogs are fragments added over its content). */
	static View lastDialog(Activity a) {
		android.view.ViewGroup content = (android.view.ViewGroup) a.findViewById(android.R.id.content);
		return content.getChildAt(content.getChildCount() - 1);
	}

	/** Starts an activity by the intent the app would send with these params. */
	static <T extends Activity> T start(Class<T> type, VParams params) {
		return Robolectric.buildActivity(type, VTransmitDataUtil.createIntent(RuntimeEnvironment.getApplication(), type, params))
				.setup().get();
	}

	private static JSONObject post(int code, JSONArray args) throws Exception {
		String req = new JSONObject().put("protocol", code).put("tag", "h").put("args", args).toString();
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHarness.BACKEND.getPort() + "/PDAnswer/prilarex").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(("req=" + URLEncoder.encode(req, "UTF-8")).getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
