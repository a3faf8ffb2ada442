/*
 * Selects pay option 3 (treasureButton) and redraws the check marks, so a later confirmPay calls
 * payDirect(false).
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class TreasureClickListener implements View.OnClickListener {
    final ConfirmPayActivity activity;

    TreasureClickListener(final ConfirmPayActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectPayType(3);
    }
}
