package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.wt.tutor.ui.actualize.activities.WGradeActivity;

import org.prilarex.utils.base.VParams;

class GradeClickListener2 implements View.OnClickListener {
    final RegisterSecondActivity activity;

    GradeClickListener2(RegisterSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 goes under modeKey, and the picker is started with startActivity, so no activity
        // result comes back.
        VParams param = activity.createTransmitData(WGradeActivity.modeKey, 0);
        activity.startActivity(activity.createIntent(WGradeActivity.class, param));
    }
}
