/*
 * Resets the verify button of the WRegisterFirstActivity it holds whenever it is run.
 */
package com.wt.tutor.ui.actualize.activities;

class RegisterFirstRunnable implements Runnable{

	final WRegisterFirstActivity activity;

	RegisterFirstRunnable(WRegisterFirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		activity.resetVerifyButton();

	}
}
