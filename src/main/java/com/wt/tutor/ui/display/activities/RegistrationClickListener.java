/*
 * Forwards a registration-button tap to the activity's onRegistrationClick hook, which subclasses
 * implement.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class RegistrationClickListener implements View.OnClickListener {
    final EventRegistrationActivity activity;

    RegistrationClickListener(final EventRegistrationActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.onRegistrationClick();
    }
}
