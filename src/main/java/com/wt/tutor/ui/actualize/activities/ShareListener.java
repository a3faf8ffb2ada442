/*
 * Callback for a share made through the Tencent SDK from the entry screen. An error and a
 * completion each show a fixed toast, and a cancel shows nothing.
 */
package com.wt.tutor.ui.actualize.activities;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class ShareListener implements IUiListener {
	final WBaseEntryActivity activity;

	ShareListener(WBaseEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onError(UiError error) {
		activity.showToast("分享错误");
	}

	@Override
	public void onComplete(Object data) {
		activity.showToast("分享完成");
	}
}
