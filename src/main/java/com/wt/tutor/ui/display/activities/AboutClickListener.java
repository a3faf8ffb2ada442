/*
 * Opens the about screen, WAboutUsActivity, when the settings activity's about row is tapped,
 * through the activity's startActivity.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.wt.tutor.ui.actualize.activities.WAboutUsActivity;

class AboutClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    AboutClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(WAboutUsActivity.class);
    }
}
