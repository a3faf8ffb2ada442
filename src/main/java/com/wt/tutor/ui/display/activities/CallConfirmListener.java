/*
 * Dials the hotline of the BuyHotlineActivity, reached through the owning
 * CallOptionsClickListener, once the user confirms the dialog.
 */
package com.wt.tutor.ui.display.activities;

import android.content.Intent;
import android.net.Uri;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class CallConfirmListener implements ConfirmCallback {

	final CallOptionsClickListener owner;

	CallConfirmListener(CallOptionsClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onConfirm() {
		// ACTION_CALL places the call directly, so it needs the call-phone permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ owner.owner.hotline));
		owner.owner.startActivity(intent);
	}
}
