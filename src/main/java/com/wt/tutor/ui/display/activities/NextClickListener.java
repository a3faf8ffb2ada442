/*
 * Handles the next-step tap. It copies the trimmed phone and code text into the activity, records
 * a "btn_next" analytics event, then calls verifyAndNext with both values and the shared countdown
 * task.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.analytics.MobclickAgent;

/**
 * 下一步的点击事件
 */
class NextClickListener implements OnClickListener {

    final RegisterFirstActivity activity;

    NextClickListener(RegisterFirstActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNumber = activity.phoneEdit.getText().toString().trim();
        activity.verifyCode = activity.codeEdit.getText().toString().trim();

        MobclickAgent.onEvent(activity.getContext(), "btn_next");

        activity.verifyAndNext(activity.phoneNumber, activity.verifyCode, activity.countdownTask);

    }

}
