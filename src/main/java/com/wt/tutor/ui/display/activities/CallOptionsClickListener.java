/*
 * Opens a two-button confirmation dialog when the buy screen's call button is tapped, and passes
 * it a CallConfirmListener that places the call on confirm.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;
import com.wt.tutor.util.DialogLauncher;

class CallOptionsClickListener implements View.OnClickListener {

	final BuyHotlineActivity owner;

	CallOptionsClickListener(BuyHotlineActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		ConfirmCallback confirm = new CallConfirmListener(this);
		// The first array holds the dialog's two text lines. The second holds the button labels,
		// cancel first and then call.
		DialogLauncher.showMultiChoice(owner, new String[] {
				owner.getString(ResourceIds.txt_dialog_default),
				owner.getString(ResourceIds.txt_event_dialog_info) },
				new String[] { owner.getString(ResourceIds.txt_cancel),
						owner.getString(ResourceIds.txt_success_call) },
				confirm);
	}
}
