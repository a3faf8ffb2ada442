/*
 * Opens the VIP center when the owner's isVip flag, set by populateViews from the status, is true,
 * and opens the purchase flow otherwise.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class VipClickListener implements View.OnClickListener {

	final PersonalActivity owner;

	VipClickListener(PersonalActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {

		if (owner.isVip) {
			owner.openVipCenter();
		} else {
			owner.openVipPurchase();
		}

	}

}
