/*
 * Appends a further page of the following list. On success, the new sessions are added to the list
 * held in WGlobal, the activity's page offset grows, and the activity is told how many arrived. A
 * failure is ignored.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSessionList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//上课老师的业务
class FollowingPageTaskListener extends AVMobileTaskListener {

	final WMyTeacherListActivity activity;

	FollowingPageTaskListener(WMyTeacherListActivity activity, IVSurface surface) {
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
		CourseSessionList _followings = result.getArgModel(0, new CourseSessionList());
		// The sessions are appended to the existing global list, so a list must already have been
		// set by an earlier load or refresh.
		WGlobal.getFollowingList().addAll(_followings);
		// The offset grows by a fixed 20 whatever the returned size, so 20 becomes 40 even if only
		// 5 sessions came back.
		activity.pageSize = activity.pageSize + 20;
		activity.onLoadFinished(_followings.size());
	}
}
