/*
 * Hides the soft keyboard using the window token of the focused view, or of the decor view when
 * nothing has focus. The input method service needs a token of the activity's window, not of one
 * field in particular. When the service is missing, nothing happens.
 */
package org.prilarex.mobile.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class VKeyboardUtil {
	/**
	 * Hides the soft keyboard of the activity's window; a null activity (a detached fragment) is
	 * skipped.
	 */
	public static void hideKeyboard(Activity activity) {
		if (activity == null) {
			return;
		}
		View view = activity.getCurrentFocus();
		if (view == null) {
			view = activity.getWindow().getDecorView();
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
