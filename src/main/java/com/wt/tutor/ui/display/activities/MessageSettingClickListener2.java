/*
 * Opens WMessageSettingActivity when the settings activity's message-setting row is tapped,
 * passing no extra data.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.wt.tutor.ui.actualize.activities.WMessageSettingActivity;

class MessageSettingClickListener2 implements View.OnClickListener {
    final SettingsActivity activity;

    MessageSettingClickListener2(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(WMessageSettingActivity.class);
    }
}
