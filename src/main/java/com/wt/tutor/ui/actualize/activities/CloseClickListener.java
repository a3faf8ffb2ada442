/*
 * Click handler that finishes the whiteboard activity it was given, which closes that screen.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    CloseClickListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
