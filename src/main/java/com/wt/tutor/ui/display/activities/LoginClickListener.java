/*
 * When the login button is tapped, reads both login fields, trims surrounding whitespace from
 * each, and passes account then password to onLogin.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

class LoginClickListener implements OnClickListener{
	final LoginActivity activity;
	LoginClickListener(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onLogin(activity.accountEdit.getText().toString().trim(), activity.passwordEdit.getText()
				.toString().trim());
	}
}
