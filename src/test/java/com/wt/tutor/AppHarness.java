/*
 * Drives the app in Robolectric for the tests and the start command. The static block starts the
 * backend and signalling replacements before any other member of this class is used. logIn,
 * register and post talk to that backend, while launch, startNext, awaitNext and pick build
 * activities from the intents the app queues. runUntil is the single wait: it advances the main
 * looper and gives real time to request threads, so every step that waits on the network goes
 * through it. texts flattens a view tree into its visible strings.
 */
package com.wt.tutor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.TutorBackend;
import signal.SignalServer;

import com.wt.tutor.ui.actualize.activities.WLoginActivity;

/**
 * Runs the app against the backend and signalling replacements on this machine, as the start command and the tests
 * do: one of each per JVM, on free ports, with the app's host settings pointed at them.
 */
public final class AppHarness {
	public static final TutorBackend BACKEND;
	public static final SignalServer SIGNAL;

	static {
		try {
			BACKEND = new TutorBackend();
			// Port 0 lets each server take a free port; getPort then reports the port it took.
			BACKEND.start(0);
			SIGNAL = new SignalServer();
			SIGNAL.start(0);
		} catch (Exception e) {
			// A failure here fails the class's initialization, so every test that uses the harness
			// errors instead of running without a backend.
			throw new IllegalStateException(e);
		}
		// The properties are set only after both servers run, so the app reads the real ports; the
		// host value has no scheme, while the signal value has one.
		System.setProperty("tutor.host", "127.0.0.1:" + BACKEND.getPort());
		System.setProperty("tutor.signal", "http://127.0.0.1:" + SIGNAL.getPort());
	}

	/**
	 * Seeded from the clock so each run starts at a different number: a seed of 123450 makes the
	 * first phone 13960123451.
	 */
	private static final AtomicInteger NEXT_PHONE = new AtomicInteger((int) (System.currentTimeMillis() % 100000) * 10);

	private AppHarness() {
	}

	/** Logs in on a new login screen as a user does; the intent of the screen the app then starts (taken off the queue). */
	public static Intent logIn(String phone, String password) {
		Activity login = launch(WLoginActivity.class);
		((EditText) login.findViewById(ViewIds.et_account)).setText(phone);
		((EditText) login.findViewById(ViewIds.et_password)).setText(password);
		login.findViewById(ViewIds.btn_login).performClick();
		// peek leaves the intent queued while waiting; the return then takes it off the queue, so
		// startNext won't see it again.
		if (!runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)) {
			throw new IllegalStateException("login failed");
		}
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** A new account signed up on the backend as the register screens do (5118, then 5117 with the SMS code: 广东/广州,
	 * grade 3, nickname 小红, password 123456); its phone. */
	public static String register() throws Exception {
		String phone = String.format("1396%07d", NEXT_PHONE.incrementAndGet() % 10000000);
		JSONObject account = new JSONObject().put("phone", phone);
		// The reply's first argument carries the security value that the second request sends
		// back.
		String security = post(5118, account, "mac").getJSONArray("args").getJSONObject(0).getString("security");
		account.put("password", "123456").put("nickname", "小红").put("province", "广东").put("city", "广州").put("grade", 3);
		// The code passed is whatever BACKEND.getLastSmsCode returns for this phone after the
		// first request.
		post(5117, account, new JSONObject().put("security", security), 1, BACKEND.getLastSmsCode(phone));
		return phone;
	}

	/** Sends a request to the backend as the app does; returns its reply. */
	public static JSONObject post(int code, Object... args) throws Exception {
		// The body is req={"protocol":code,"tag":"t","args":[...]}, URL-encoded as one form field;
		// each vararg becomes one array element.
		JSONObject req = new JSONObject().put("protocol", code).put("tag", "t").put("args", new JSONArray(args));
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + BACKEND.getPort() + "/PDAnswer/prilarex").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(("req=" + URLEncoder.encode(req.toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
		}
		// Reading the reply sends the request; an error status makes getInputStream throw.
		try (InputStream in = c.getInputStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/** Creates and shows an activity as Android starts it, once the replacements run. */
	public static <T extends Activity> T launch(Class<T> type) {
		// setup runs create, start and resume and makes the view visible, so the returned screen
		// is drawn and clickable.
		return Robolectric.buildActivity(type).setup().get();
	}

	/** Runs the main looper (its clock too) and lets the request threads work until done holds, at most 10 s. */
	public static boolean runUntil(BooleanSupplier done) {
		// The limit is wall time, while each round moves the looper clock 100 ms and sleeps only
		// 20 ms, so app timers run ahead of real time.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		return true;
	}

	/** Creates and shows the activity the app asked for last, as Android would; null when it asked for none. */
	public static Activity startNext() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Implicit intents, such as the picker's ACTION_PICK, have no component and yield null,
		// yet they are still taken off the queue.
		if (intent == null || intent.getComponent() == null) {
			return null;
		}
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// Building with the intent hands the started activity its extras, including a
			// transmitted params id.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the app until it starts another activity, then shows that one; null when none starts within 10 s. */
	public static Activity awaitNext() {
		final Intent[] next = new Intent[1];
		// The array lets the lambda keep what it peeked; startNext then takes that same intent off
		// the queue.
		runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
		return next[0] == null ? null : startNext();
	}

	/** Shows the picker the app started and taps one of its rows; returns the picker. */
	public static Activity pick(Class<? extends Activity> type, int listId, int row) {
		Activity picker = startNext();
		assertTrue(String.valueOf(picker), type.isInstance(picker));
		ListView list = picker.findViewById(listId);
		// The row's view comes from the adapter, and row serves as both position and id.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		// Idling runs whatever the click posted before the picker is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return picker;
	}

	/** A finger's swipe from right to left over the activity. */
	public static void swipeLeft(Activity activity) {
		long t = android.os.SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 400, 300, 0));
		// Only a down and an up, 350 px apart within 100 ms, with no move events in between.
		activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 50, 300, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the visible text views under v (laid out, those with a width), in layout order. */
	public static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		// && binds tighter than ||: a view is skipped if it is not visible, or if it is laid out
		// with width 0; a view never laid out still counts.
		if (v.getVisibility() != View.VISIBLE || v.isLaidOut() && v.getWidth() == 0) {
			return;
		}
		if (v instanceof TextView) {
			CharSequence t = ((TextView) v).getText();
			CharSequence h = ((TextView) v).getHint();
			// Text wins over hint, so an empty field reports its hint instead.
			if (t != null && t.length() > 0) {
				out.add(t.toString());
			} else if (h != null && h.length() > 0) {
				out.add(h.toString());
			}
		}
		if (v instanceof ViewGroup) {
			// Children are visited in index order, depth first, so a parent's text comes before
			// its children's.
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}
}
