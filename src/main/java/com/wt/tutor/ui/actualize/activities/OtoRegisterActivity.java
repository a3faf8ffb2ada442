/*
 * Event registration screen whose registration click opens a new OtoRegisterDialog.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.display.activities.EventRegistrationActivity;

public class OtoRegisterActivity extends EventRegistrationActivity {

    @Override
    protected void onRegistrationClick() {
        showDialog(new OtoRegisterDialog());
    }
}
