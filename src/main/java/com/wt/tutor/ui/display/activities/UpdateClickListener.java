/*
 * Passes a tap on the check-update row to the settings activity's onUpdate hook.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    UpdateClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onUpdate();
    }
}
