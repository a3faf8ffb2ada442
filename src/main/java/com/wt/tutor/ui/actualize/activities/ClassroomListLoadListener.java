/*
 * Handles the classroom-list request made on the second registration screen. On success it sorts
 * the result and stores it as the global classroom list. It then opens the entry screen with the
 * transmit flag set to true and closes the registration screen. A failure shows the shared error
 * dialog.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSessionList;
import com.wt.tutor.util.ErrorDialogs;
import com.wt.tutor.util.ItemSorter;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class ClassroomListLoadListener extends AVMobileTaskListener {
	final WRegisterSecondActivity activity;

	ClassroomListLoadListener(WRegisterSecondActivity activity,
			IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	protected void onFailed(int code, String message,
			VReqResultContext context) {
		ErrorDialogs.showError(code, message, activity);
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		CourseSessionList classRoomList = context
				.getArgModel(0, new CourseSessionList());
		WGlobal.setClassRoomList(ItemSorter.sortItems(classRoomList));
		activity.startActivity(activity.createIntent(WBaseEntryActivity.class,
				activity.createTransmitData(WBaseEntryActivity.transmitFlagKey, Boolean.valueOf(true))));
		// Finishing this screen takes it off the back stack, so Back from the entry screen does
		// not return to registration.
		activity.finish();
		Log.d("getClassroomList ",
				"getClassroomList = " + WGlobal.getClassRoomList());
	}

	/**
	 * Left empty, so nothing is shown when the request starts.
	 */
	@Override
	public void taskStarted() {
	}
}
