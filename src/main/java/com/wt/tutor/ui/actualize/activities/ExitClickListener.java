/*
 * Click handler that asks the room activity to show its exit prompt through showExit, and does
 * nothing else.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

	final WTestTeacherRoomActivity activity;

	ExitClickListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.showExit();
	}

}
