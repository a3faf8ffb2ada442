/*
 * Share result callback for the entry activity: an error or a completed share shows a toast, while
 * a cancel does nothing.
 */
package com.wt.tutor.ui.actualize.activities;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class ShareCallback implements IUiListener {

	final WBaseEntryActivity activity;

	ShareCallback(WBaseEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onError(UiError arg0) {
		activity.showToast("分享错误");

	}

	@Override
	public void onComplete(Object arg0) {
		activity.showToast("分享完成");

	}

}
