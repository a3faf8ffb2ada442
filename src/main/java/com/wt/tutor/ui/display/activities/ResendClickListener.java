package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards every click to onParentApply of the given ApplyOneToOneActivity.
 */
class ResendClickListener implements OnClickListener {
    final ApplyOneToOneActivity target;

    ResendClickListener(ApplyOneToOneActivity t) {
        target = t;
    }

    public void onClick(View v) {
        target.onParentApply();
    }
}
