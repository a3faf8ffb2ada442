/*
 * Helpers for the settings tests: login registers a fresh account and logs it in with the fixed
 * password, returning its phone; top searches the window's whole view tree depth-first for an id.
 */
package com.wt.tutor.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.wt.tutor.AppHarness;

/**
 * A fresh account of its own for each test (the backend lives as long as the JVM), logged in through the login screen;
 * and the topmost view of an id (dialogs lie over the screen in the same content view).
 */
final class Student {
	private Student() {
	}

	/** A new account (AppHarness.register) logged in through the login screen; returns the phone. */
	static String login() throws Exception {
		String phone = AppHarness.register();
		AppHarness.logIn(phone, "123456");
		return phone;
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
					// A later match overwrites an earlier one, so the last view in tree order
					// wins, and a matching child beats its matching parent.
					found = f;
				}
			}
		}
		return found;
	}
}
