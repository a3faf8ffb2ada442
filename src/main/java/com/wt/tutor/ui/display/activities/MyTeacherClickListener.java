/*
 * Launches WMyTeacherListActivity when the personal screen's my-teacher row, which
 * PersonalActivity binds it to, is tapped.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.wt.tutor.ui.actualize.activities.WMyTeacherListActivity;

class MyTeacherClickListener implements View.OnClickListener {

	final PersonalActivity owner;

	MyTeacherClickListener(PersonalActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.startActivity(WMyTeacherListActivity.class);
	}

}
