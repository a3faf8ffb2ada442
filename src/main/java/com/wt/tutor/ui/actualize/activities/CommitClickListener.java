/*
 * Forwards a click on its view to the room activity's commit method, as CommitSecondClickListener
 * also does.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class CommitClickListener implements View.OnClickListener {

	final WTestTeacherRoomActivity activity;

	CommitClickListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.commit();
	}

}
