/*
 * On confirm, finishes back to ActivityHolder.activityClass, which is also the target
 * RoomWebRtcListener uses for protocol 100 and when the teacher leaves.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.common.ActivityHolder;
import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class ExitToHomeCallback implements ConfirmCallback {

	final WTestTeacherRoomActivity activity;

	ExitToHomeCallback(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.finishTo(ActivityHolder.activityClass);
	}

}
