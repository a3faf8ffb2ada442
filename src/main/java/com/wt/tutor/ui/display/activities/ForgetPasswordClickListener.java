/*
 * Handles the login screen's forgot-password button: it runs the activity's onForgetPassword
 * first, then records a "btn_forget" analytics event with the activity's context.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.analytics.MobclickAgent;

class ForgetPasswordClickListener implements OnClickListener{
	final LoginActivity activity;
	ForgetPasswordClickListener(LoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onForgetPassword();
        MobclickAgent.onEvent(activity.getContext(), "btn_forget");
	}
	
}
