/*
 * Handles the first load of the following list. On success, the CourseSessionList from argument 0
 * replaces the list held in WGlobal, and its size drives the activity's empty view. A failure
 * changes nothing.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSessionList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//加载老师数据
class FollowingLoadTaskListener extends AVMobileTaskListener {

	final WMyTeacherListActivity activity;

	FollowingLoadTaskListener(WMyTeacherListActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	public void taskStarted() {

	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
	}

	//成功
	@Override
	protected void onSucceed(VReqResultContext result) {
		CourseSessionList loFollowing = result.getArgModel(0, new CourseSessionList());
		WGlobal.setFollowingList(loFollowing);
		Log.d("AWMyTeacherListActivity", "WGlobal.getFollowingList() = "+loFollowing);
		// Only the count is passed, so an empty result reaches showEmptyView as 0.
		activity.showEmptyView(loFollowing.size());

	}
}
