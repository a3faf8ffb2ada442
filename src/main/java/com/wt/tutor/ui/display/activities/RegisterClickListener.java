/*
 * Sends taps on the login screen's register button straight to the activity's abstract onRegister,
 * with no analytics and no data.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

class RegisterClickListener implements OnClickListener{
	final LoginActivity activity;
	RegisterClickListener(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onRegister();
	}
}
