/*
 * Carries a long-pressed message's list index, captured at press time, into the delete dialog; on
 * confirmation it asks the owning listener's activity to delete that message.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class DeleteConfirmCallback implements ConfirmCallback{
	final MessageLongClickListener owner;
	final int position;
	DeleteConfirmCallback(MessageLongClickListener owner,int position){
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onConfirm() {
		owner.activity.deleteMessage(position);
	}
}
