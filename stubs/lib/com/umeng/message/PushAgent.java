/*
 * Stand-in for the Umeng push SDK class com.umeng.message.PushAgent.
 * Inert: no push service is started or contacted.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
	private static final PushAgent INSTANCE = new PushAgent();

	public static PushAgent getInstance(Context context) {
		return INSTANCE;
	}

	public void onAppStart() {
	}

	public void enable() {
	}
}
