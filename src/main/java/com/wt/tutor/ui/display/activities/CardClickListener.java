/*
 * Selects pay option 4 (cardButton) and redraws the check marks, so a later confirmPay calls
 * payDirect(true).
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class CardClickListener implements View.OnClickListener {
    final ConfirmPayActivity activity;

    CardClickListener(final ConfirmPayActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectPayType(4);
    }
}
