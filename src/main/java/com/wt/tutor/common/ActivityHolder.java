/*
 * Holds one Activity class in a shared static field, null until assigned.
 */
package com.wt.tutor.common;

import android.app.Activity;

public class ActivityHolder {

	public static Class<? extends Activity> activityClass = null;

}
