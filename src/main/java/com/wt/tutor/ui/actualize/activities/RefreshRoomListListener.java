/*
 * Handles a first-page reload of the classroom list. On success it replaces the global list with
 * the sorted result, sends the "1021" notification and then tells the activity the refresh is
 * done. On failure it hands off to the activity's load-failed handling.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.LoadingTaskListener;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSessionList;
import com.wt.tutor.util.ItemSorter;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;

class RefreshRoomListListener extends LoadingTaskListener {
	final TeacherRoomListActivity activity;
	/**
	 * This value is only passed on to onRefreshDone; the request is the same first page whatever
	 * it holds.
	 */
	final boolean refresh;

	RefreshRoomListListener(TeacherRoomListActivity activity,
			IVSurface surface, boolean refresh) {
		super(surface);
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	protected void onFailed(int code, String message,
			VReqResultContext context) {
		activity.onLoadFailed();
	}

	@Override
	protected void onSucceed(VReqResultContext context) {

		CourseSessionList sessionList = context
				.getArgModel(0, new CourseSessionList());
		WGlobal.setClassRoomList(ItemSorter
				.sortItems(sessionList));
		// "1021" puts the paging offset back after this fresh load (RoomListResetListener).
		activity.getTopActivity().getApp().getNotificationManager().notifyListener("1021", null);
		activity.onRefreshDone(refresh);
	}
}
