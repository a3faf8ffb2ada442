/*
 * Handles the result of the unfollow request: a failure only shows a toast, while a success resets
 * the follow button and label, sends event 1007 to listeners and records an analytics event.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.analytics.MobclickAgent;
import com.wt.tutor.DrawableIds;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class CancelFollowTaskListener extends AVMobileTaskListener {

	final WTestTeacherRoomActivity activity;

	CancelFollowTaskListener(WTestTeacherRoomActivity activity,
			IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	protected void onFailed(int arg0, String arg1, VReqResultContext arg2) {
		activity.showToast("取消关注失败");
	}

	@Override
	protected void onSucceed(VReqResultContext arg0) {
		activity.showToast("取消关注成功");
		// FollowToggleListener reads this flag, so after a successful unfollow the next tap sends
		// a follow request.
		activity.mIsFollowing = false;
		activity.mBtnFollow.setImageResource(DrawableIds.img_attention);
		activity.mTxtFollow.setText("关注");
		activity.notifyListener("1007", null);
		MobclickAgent.onEvent(activity.getContext(), "btn_cancel_attention");
	}

	@Override
	public void taskStarted() {

	}

}
