/*
 * Records the "lay_exit" analytics event through MobclickAgent and then calls the settings
 * activity's onExit hook.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class ExitClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    ExitClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity.getContext(), "lay_exit");
        activity.onExit();
    }
}
