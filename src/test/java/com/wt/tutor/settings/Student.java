package com.wt.tutor.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.actualize.activities.WLoginActivity;

/**
 * A fresh account of its own for each test (the backend lives as long as the JVM), signed up on the backend as the
 * register screens do and logged in through the login screen; and the topmost view of an id (dialogs lie over the
 * screen in the same content view).
 */
final class Student {
	private static final AtomicInteger NEXT = new AtomicInteger((int) (System.currentTimeMillis() % 100000) * 10);

	private Student() {
	}

	/** Signs up (5118 + 5117: 广东/广州, grade 3, nickname 小红, password 123456), logs in; returns the phone. */
	static String login() throws Exception {
		String phone = String.format("1396%07d", NEXT.incrementAndGet() % 10000000);
		JSONObject account = new JSONObject().put("phone", phone);
		String security = post(5118, account, "mac").getJSONArray("args").getJSONObject(0).getString("security");
		account.put("password", "123456").put("nickname", "小红").put("province", "广东").put("city", "广州").put("grade", 3);
		post(5117, account, new JSONObject().put("security", security), 1, AppHarness.BACKEND.getLastSmsCode(phone));
		WGlobal.setStudent(null);
		Activity login = AppHarness.launch(WLoginActivity.class);
		((EditText) login.findViewById(ViewIds.et_account)).setText(phone);
		((EditText) login.findViewById(ViewIds.et_password)).setText("123456");
		login.findViewById(ViewIds.btn_login).performClick();
		AppHarness.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		if (WGlobal.getStudent() == null || !phone.equals(WGlobal.getStudent().getPhone())) {
			throw new IllegalStateException("login failed");
		}
		return phone;
	}

	/** Sends a request to the backend as the app does; returns its reply. */
	static JSONObject post(int code, Object... args) throws Exception {
		JSONObject req = new JSONObject().put("protocol", code).put("tag", "t").put("args", new JSONArray(args));
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHarness.BACKEND.getPort() + "/PDAnswer/prilarex").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(("req=" + URLEncoder.encode(req.toString(), "UTF-8")).getBytes("UTF-8"));
		}
		try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
			return new JSONObject(in.useDelimiter("\\A").next());
		}
	}

	/** The last view (the one on top) with this id under the activity's window, or null. */
	@SuppressWarnings("unchecked")
	static <T extends View> T top(Activity activity, int id) {
		return (T) top(activity.getWindow().getDecorView(), id);
	}

	private static View top(View v, int id) {
		View found = v.getId() == id ? v : null;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = top(((ViewGroup) v).getChildAt(i), id);
				if (f != null) {
					found = f;
				}
			}
		}
		return found;
	}
}
