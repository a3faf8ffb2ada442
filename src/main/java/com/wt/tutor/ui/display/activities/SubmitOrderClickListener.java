/*
 * Passes a tap on the submit button to the order activity's onSubmit hook.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class SubmitOrderClickListener implements View.OnClickListener {
    final SubmitOrderActivity activity;

    SubmitOrderClickListener(SubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmit();
    }
}
