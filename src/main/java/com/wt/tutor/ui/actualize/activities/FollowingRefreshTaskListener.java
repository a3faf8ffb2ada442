/*
 * Handles a refresh of the following list. A success replaces the list held in WGlobal and makes
 * the activity reset its list, while a failure calls the activity's load-failure handler.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSessionList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//刷新老师数据
class FollowingRefreshTaskListener extends AVMobileTaskListener {

	final WMyTeacherListActivity activity;

	FollowingRefreshTaskListener(WMyTeacherListActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	public void taskStarted() {

	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		activity.onLoadFailed();
	}

	//成功
	@Override
	protected void onSucceed(VReqResultContext result) {
		CourseSessionList reFollowing =result.getArgModel(0, new CourseSessionList());
		// The new list is stored before resetList is called, so the reset works on the refreshed
		// data rather than the old pages.
		WGlobal.setFollowingList(reFollowing);
		activity.resetList();
	}
}
