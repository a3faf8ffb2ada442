/*
 * Unchecks the ApplyOneToOneActivity's parent check box on a tap, reaching it through the owner's
 * package-visible field.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class UncheckClickListener implements View.OnClickListener {

	final ApplyOneToOneActivity owner;

	UncheckClickListener(ApplyOneToOneActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.parentCheckBox.setChecked(false);
	}
}
