/*
 * Reads the phone field, trims surrounding whitespace and passes the result to onFindPassword; an
 * empty field arrives as an empty string.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class FindClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    FindClickListener(final ForgetPasswordActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.onFindPassword(this.activity.phoneEdit.getText().toString().trim());
    }
}
