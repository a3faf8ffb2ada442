package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSessionList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

/**
 * Subject-filtered paging. It advances the same nextOffset as the unfiltered list, so moving
 * between the two carries on from the shared offset. Success is announced as "1019" with the subject.
 */
class RoomListMoreListener extends AVMobileTaskListener {
	final TeacherRoomListActivity activity;
	final String subject;
	
	RoomListMoreListener(TeacherRoomListActivity activity,
			IVSurface surface, String subject) {
		super(surface);
		this.activity = activity;
		this.subject = subject;
	}

	@Override
	protected void onFailed(int code, String message,
			VReqResultContext context) {
		// On failure the offset stays unchanged and the scroll state is reset.
		activity.resetScrollState();

		activity.showToast(activity.getString(ResourceIds.txt_note_fail));
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		CourseSessionList sessionList = context
				.getArgModel(0, new CourseSessionList());
		WGlobal.getClassRoomList().addAll(
				sessionList);
		activity.nextOffset = 20 + activity.nextOffset;
		activity.onPageLoaded(sessionList.size());
		activity.showToast(activity.getString(ResourceIds.txt_note_success));
		activity.getTopActivity().getApp().getNotificationManager().notifyListener("1019", subject);
	}

	@Override
	public void taskStarted() {
		activity.showToast(activity.getString(ResourceIds.txt_note_loading));
	}
}
