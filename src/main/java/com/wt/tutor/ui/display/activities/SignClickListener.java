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
        // The first tap marks the button and sends the sign-in request; later taps, once canSign is
        // false, send it again and the server's answer says the day is signed already.
        if (activity.canSign) { // 可以
            activity.signButton.setBackgroundColor(Color.parseColor("#FF7F45"));
            activity.signButton.setText("已签到");
            activity.canSign = false;
            activity.requestSignIn();
        } else { // 不可
            activity.requestSignIn();
        }
    }
}
