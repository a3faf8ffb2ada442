package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards every click to onButtonClick of the given ButtonActivity.
 */
class ResendClickListener implements OnClickListener {
    final ButtonActivity target;

    ResendClickListener(ButtonActivity t) {
        target = t;
    }

    public void onClick(View v) {
        target.onButtonClick();
    }
}
