/*
 * Handles the result of the follow request and mirrors CancelFollowTaskListener: a failure shows a
 * toast and logs the message, while a success sets the follow flag, switches the button to the
 * cancel-follow image and label, sends event 1007 to listeners and records an analytics event.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.wt.tutor.DrawableIds;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class FollowTaskListener extends AVMobileTaskListener {

	final WTestTeacherRoomActivity activity;

	FollowTaskListener(WTestTeacherRoomActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	protected void onFailed(int arg0, String arg1, VReqResultContext arg2) {
		activity.showToast("添加关注失败");
		Log.d(WTestTeacherRoomActivity.TAG, "followTeacher(),taskFailed() s = " + arg1);
	}

	@Override
	protected void onSucceed(VReqResultContext arg0) {
		activity.showToast("添加关注成功");
		// Setting mIsFollowing to true makes the next FollowToggleListener tap call
		// cancelFollowTeacher.
		activity.mIsFollowing = true;
		activity.mBtnFollow.setImageResource(DrawableIds.img_cancel_attention);
		activity.mTxtFollow.setText("已关注");
		activity.notifyListener("1007", null);
		MobclickAgent.onEvent(activity.getContext(), "btn_attention");
	}

	@Override
	public void taskStarted() {
		Log.d(WTestTeacherRoomActivity.TAG, "followTeacher(),taskStarted()");
	}

}
