/*
 * Click handler that only hides the activity's guide; despite its name, it resets nothing on the
 * board.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class WhiteBoardResetListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    WhiteBoardResetListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideGuide();
    }
}
