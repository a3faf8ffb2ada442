/*
 * Closes the TeacherListActivity on a tap, calling the owner's onClose before finish() ends the
 * activity.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final TeacherListActivity owner;

	CloseClickListener(TeacherListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.onClose();
		owner.finish();
	}

}
