/*
 * Forwards a tap on the order detail's delete button to the onDelete that OrderDetailActivity's
 * subclass defines.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

	final OrderDetailActivity owner;

	DeleteClickListener(OrderDetailActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {

		owner.onDelete();

	}

}
