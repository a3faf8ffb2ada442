/*
 * Selects pay option 0 (mmButton) and redraws the check marks, so a later confirmPay calls
 * payMm().
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class MmClickListener implements View.OnClickListener {
    final ConfirmPayActivity activity;

    MmClickListener(final ConfirmPayActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectPayType(0);
    }
}
