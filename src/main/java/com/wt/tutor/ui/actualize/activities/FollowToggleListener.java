/*
 * Toggles following: a click while mIsFollowing is true calls cancelFollowTeacher, and otherwise
 * followTeacher; the task listeners flip the flag only on success.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class FollowToggleListener implements View.OnClickListener {

	final WTestTeacherRoomActivity activity;

	FollowToggleListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.mIsFollowing) {
			activity.cancelFollowTeacher();
		} else {
			activity.followTeacher();
		}
		
	}
}
