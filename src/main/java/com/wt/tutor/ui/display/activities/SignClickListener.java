package com.wt.tutor.ui.display.activities;

import android.graphics.Color;
import android.view.View;

class SignClickListener implements View.OnClickListener {
    final TaskCenterActivity activity;

    SignClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The first tap only marks the button; the sign-in request is sent on later taps, once
        // canSign is false.
        if (activity.canSign) { // 可以
            activity.signButton.setBackgroundColor(Color.parseColor("#FF7F45"));
            activity.signButton.setText("已签到");
            activity.canSign = false;
        } else { // 不可
            activity.requestSignIn();
        }
    }
}
