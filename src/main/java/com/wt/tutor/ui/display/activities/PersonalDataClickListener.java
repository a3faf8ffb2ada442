/*
 * Logs the account returned by the activity's getProduct, then opens WModifyUserInfoActivity so
 * the user can edit personal data.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;
import android.view.View;

import com.wt.tutor.ui.actualize.activities.WModifyUserInfoActivity;

class PersonalDataClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    PersonalDataClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.d("student", " student = " + activity.getProduct());
        activity.startActivity(WModifyUserInfoActivity.class);
    }
}
