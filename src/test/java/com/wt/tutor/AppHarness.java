package com.wt.tutor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.TutorBackend;
import signal.SignalServer;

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
			BACKEND.start(0);
			SIGNAL = new SignalServer();
			SIGNAL.start(0);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("tutor.host", "127.0.0.1:" + BACKEND.getPort());
		System.setProperty("tutor.signal", "http://127.0.0.1:" + SIGNAL.getPort());
	}

	private AppHarness() {
	}

	/** Creates and shows an activity as Android starts it, once the replacements run. */
	public static <T extends Activity> T launch(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/** Runs the main looper (its clock too) and lets the request threads work until done holds, at most 10 s. */
	public static boolean runUntil(BooleanSupplier done) {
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
		if (intent == null || intent.getComponent() == null) {
			return null;
		}
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the app until it starts another activity, then shows that one; null when none starts within 10 s. */
	public static Activity awaitNext() {
		final Intent[] next = new Intent[1];
		runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
		return next[0] == null ? null : startNext();
	}

	/** A finger's swipe from right to left over the activity. */
	public static void swipeLeft(Activity activity) {
		long t = android.os.SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 400, 300, 0));
		activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 50, 300, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the visible text views under v, in layout order. */
	public static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView) {
			CharSequence t = ((TextView) v).getText();
			CharSequence h = ((TextView) v).getHint();
			if (t != null && t.length() > 0) {
				out.add(t.toString());
			} else if (h != null && h.length() > 0) {
				out.add(h.toString());
			}
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}
}
