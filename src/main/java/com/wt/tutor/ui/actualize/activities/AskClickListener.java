/*
 * Handles clicks on the user list's ask layout, choosing by askState, which
 * UsersListActivity.refreshList sets from the student's WebRTC status.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.wt.tutor.core.WGlobal;

class AskClickListener implements View.OnClickListener {

	final UsersListActivity usersActivity;

	AskClickListener(UsersListActivity usersActivity) {
		this.usersActivity = usersActivity;
	}

	@Override
	public void onClick(View v) {
		// State 0 sends the ask request and state 1 cancels it; any other value, such as 2, does
		// nothing.
		if (usersActivity.askState == 0) {
			MobclickAgent.onEvent(usersActivity.getContext(), "lay_ask");
			WGlobal.getStudentReqManager().requestAsk(
					"h",
					WGlobal.getStudent().getId(),
					new QuestionTimeTaskListener(this, usersActivity));
		} else if (usersActivity.askState == 1) {
			usersActivity.roomActivity.cancelAsk();
		}
	}
}
