/*
 * Reports the outcome of an apply request to the WApplyOneActivity it holds: a failure shows a
 * toast and leaves the screen open, while a success shows a toast and closes the screen.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ResourceIds;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//申请一对一的业务
class ApplyOneTaskListener extends AVMobileTaskListener {

	final WApplyOneActivity activity;

	ApplyOneTaskListener(WApplyOneActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	public void taskStarted() {

	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		activity.showToast(activity.getString(ResourceIds.txt_personal_fail));
	}

	//成功的使用
	@Override
	protected void onSucceed(VReqResultContext result) {
		activity.showToast(activity.getString(ResourceIds.txt_personal_success));
		// The screen closes only on success, so after a failure the user stays on the same screen
		// and can submit again.
		activity.finish();
	}
}
