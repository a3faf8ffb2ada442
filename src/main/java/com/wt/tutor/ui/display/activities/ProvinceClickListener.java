package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.wt.tutor.ui.actualize.activities.WProvinceActivity;

import org.prilarex.utils.base.VParams;

class ProvinceClickListener implements View.OnClickListener {
    final RegisterSecondActivity activity;

    ProvinceClickListener(RegisterSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 goes under PROVINCE_INDEX_KEY, and the picker is started with startActivity, so no activity
        // result comes back.
        VParams param = activity.createTransmitData(WProvinceActivity.PROVINCE_INDEX_KEY, 0);
        activity.startActivity(activity.createIntent(WProvinceActivity.class, param));
    }
}
