/*
 * Reacts to the result of a cancel-teacher request for WMyTeacherListActivity. Both outcomes show
 * a toast, and only a success refreshes the activity's header and list.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ResourceIds;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//取消老师的业务
class CancelTeacherTaskListener extends AVMobileTaskListener {

	final WMyTeacherListActivity activity;

	CancelTeacherTaskListener(WMyTeacherListActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	public void taskStarted() {

	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		activity.showToast(activity.getString(ResourceIds.txt_teacher_cancel_fail));
	}

	//成功
	@Override
	protected void onSucceed(VReqResultContext result) {
		activity.showToast(activity.getString(ResourceIds.txt_teacher_cancel_success));
		// The header is rebuilt before the list is told that its data changed, so both reflect the
		// cancelled teacher together.
		activity.initHeader();
		activity.notifyDataChanged();
	}
}
