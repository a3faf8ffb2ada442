/*
 * Handles the get-code tap. It copies the trimmed phone and code text into the activity, then
 * calls sendCode with the phone number and the shared countdown task.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 获取或再次获取验证码的点击事件
 */
class VerificationClickListener implements OnClickListener {

    final RegisterFirstActivity activity;

    VerificationClickListener(RegisterFirstActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNumber = activity.phoneEdit.getText().toString().trim();
        activity.verifyCode = activity.codeEdit.getText().toString().trim();

        activity.sendCode(activity.phoneNumber, activity.countdownTask);
    }
}
