/*
 * Stand-in for the Umeng analytics SDK class com.umeng.analytics.MobclickAgent.
 * Inert: events are dropped, nothing is sent anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
	public static void onEvent(Context context, String eventId) {
	}

	public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
	}
}
