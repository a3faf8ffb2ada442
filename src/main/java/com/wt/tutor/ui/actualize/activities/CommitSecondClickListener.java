/*
 * Forwards a click on its view to the room activity's commit method, the same call
 * CommitClickListener makes.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class CommitSecondClickListener implements View.OnClickListener {

	final WTestTeacherRoomActivity activity;

	CommitSecondClickListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.commit();
	}

}
