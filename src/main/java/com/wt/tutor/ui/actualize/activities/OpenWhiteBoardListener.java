/*
 * On click, starts WTestWhiteBoardActivity and passes it the room's board data manager under
 * KEY_CLASSROOM, the teacher id as the source id, start page 1 and the classroom id, all chained
 * onto one transmit-data builder.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class OpenWhiteBoardListener implements View.OnClickListener {
	final WTestTeacherRoomActivity activity;

	OpenWhiteBoardListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(activity.createIntent(
				WTestWhiteBoardActivity.class,
				activity.createTransmitData(WTestWhiteBoardActivity.KEY_CLASSROOM, activity.mBroadDataManager)
						.set(WTestWhiteBoardActivity.KEY_SOURCE_ID, activity.mTeacher.getId())
						.set(WTestWhiteBoardActivity.KEY_START_PAGE, 1)
						.set(WTestWhiteBoardActivity.KEY_CLASSROOM_ID, activity.mClassroom.getId())));
	}
}
