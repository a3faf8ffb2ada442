/*
 * Reads screen size and density from the context's display metrics.
 */
package org.prilarex.mobile.ui.utils;

import android.content.Context;

public class VDisplayUtil {
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * dp to px, rounded to the nearest pixel.
	 */
	public static int a(Context context, float dp) {
		// Adding 0.5 before truncating rounds the result; for example, 3 dp at density 1.5 is 4.5
		// + 0.5, giving 5 px.
		return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
	}
}
