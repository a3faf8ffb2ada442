/*
 * Stand-in for the QQ Connect open SDK class com.tencent.tauth.Tencent.
 * QQ is taken as not installed: a share reports an error to its listener, and a result intent
 * carries nothing to hand on.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
	private Tencent() {
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		listener.onError(new UiError());
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		listener.onError(new UiError());
	}

	public static boolean handleResultData(Intent data, IUiListener listener) {
		return false;
	}
}
