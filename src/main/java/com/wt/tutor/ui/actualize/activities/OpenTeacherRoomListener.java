/*
 * Handles the enter-classroom request sent from the teacher room list. On success it opens the
 * teacher room screen and passes it the clicked classroom, the teacher model from the response,
 * and a following flag. That flag is true when a second result argument is present.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.LoadingTaskListener;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.model.TeacherProfile;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;

class OpenTeacherRoomListener extends LoadingTaskListener {
	final TeacherRoomListActivity activity;
	final CourseSession classRoom;

	OpenTeacherRoomListener(TeacherRoomListActivity activity,
			IVSurface surface, CourseSession classRoom) {
		super(surface);
		this.activity = activity;
		this.classRoom = classRoom;
	}

	@Override
	protected void onFailed(int code, String message,
			VReqResultContext context) {
		// On failure the list is reloaded from the first page through setLoading(false), which
		// also shows the refresh toast.
		activity.setLoading(false);
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		TeacherProfile teacher = context.getArgModel(0,
				new TeacherProfile());
		boolean isFollowing = context.hasArg(1);
		Log.d("1WTeacherRoomListActivity", " isFollowing = " + isFollowing);
		Log.d("1WTeacherRoomListActivity", " classRoom = " + classRoom);
		activity.startActivity(activity.createIntent(
				WTestTeacherRoomActivity.class, activity.createTransmitData(WTestTeacherRoomActivity.KEY_CLASSROOM, classRoom)
						.set(WTestTeacherRoomActivity.KEY_TEACHER, teacher)
						.set(WTestTeacherRoomActivity.KEY_IS_FOLLOWING,
								Boolean.valueOf(isFollowing))));
	}
}
