/*
 * Stand-in for the Umeng push SDK class com.umeng.message.UmengRegistrar.
 * Inert: there is no device registration, so the id is empty.
 */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
	public static String getRegistrationId(Context context) {
		return "";
	}
}
