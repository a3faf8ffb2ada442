/*
 * Opens a teacher's room from the teacher list. A success starts WTestTeacherRoomActivity with the
 * session given at construction, the TeacherProfile from argument 0 and a following flag. A
 * failure shows the message with a refresh hint and loads the next page.
 */
package com.wt.tutor.ui.actualize.activities;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.LoadingTaskListener;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.model.TeacherProfile;

//进入房间的业务
class TeacherRoomEnterListener extends LoadingTaskListener {

	final WMyTeacherListActivity activity;

	final CourseSession classRoom;

	TeacherRoomEnterListener(WMyTeacherListActivity activity, IVSurface surface, CourseSession classRoom) {
		super(surface);
		this.activity = activity;
		this.classRoom = classRoom;
	}

	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		// The message s comes first and the resource text is appended directly after it, with no
		// separator.
		activity.showToast(s + activity.getString(ResourceIds.txt_my_teacher_list_refresh));
		activity.loadNextPage();
	}

	@Override
	protected void onSucceed(VReqResultContext result) {
		TeacherProfile teacherProfile = result.getArgModel(0, new TeacherProfile());
		// The following flag only tells whether the result has an argument at index 1; the value
		// of that argument is not read.
		boolean isFollowing = result.hasArg(1);
		activity.startActivity(
				activity.createIntent(WTestTeacherRoomActivity.class, activity
						.createTransmitData(WTestTeacherRoomActivity.KEY_CLASSROOM,
								classRoom)
						.set(WTestTeacherRoomActivity.KEY_TEACHER, teacherProfile)
						.set(WTestTeacherRoomActivity.KEY_IS_FOLLOWING, isFollowing)));

	}
}
