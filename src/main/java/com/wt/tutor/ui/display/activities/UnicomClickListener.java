/*
 * Selects pay option 1 (unicomButton) and redraws the check marks, so a later confirmPay calls
 * payUnicom().
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class UnicomClickListener implements View.OnClickListener {
    final ConfirmPayActivity activity;

    UnicomClickListener(final ConfirmPayActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectPayType(1);
    }
}
