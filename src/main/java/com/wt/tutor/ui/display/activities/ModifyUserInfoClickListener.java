/*
 * Opens WModifyUserInfoActivity from the personal screen's info button, first logging the current
 * student account at debug level.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;
import android.view.View;

import com.wt.tutor.ui.actualize.activities.WModifyUserInfoActivity;

class ModifyUserInfoClickListener implements View.OnClickListener {

	final PersonalActivity owner;

	ModifyUserInfoClickListener(PersonalActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		// getStudent is abstract in PersonalActivity, so the logged value comes from the concrete
		// subclass.
		Log.d("student", " student = " + owner.getStudent());
		owner.startActivity(WModifyUserInfoActivity.class);

	}

}
