/*
 * Confirm-button handler that hands off to confirmPay, which shows a waiting dialog and runs the
 * pay method for the selected option.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ConfirmPayActivity activity;

    ConfirmClickListener(final ConfirmPayActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.confirmPay();
    }
}
