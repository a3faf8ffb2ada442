/*
 * Selects pay option 2 (telecomButton) and redraws the check marks, so a later confirmPay calls
 * payTelecom().
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class TelecomClickListener implements View.OnClickListener {
    final ConfirmPayActivity activity;

    TelecomClickListener(final ConfirmPayActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectPayType(2);
    }
}
