/*
 * Click handler that only hides the activity's guide; despite its name, it makes no refresh
 * request.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class WhiteBoardRefreshListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    WhiteBoardRefreshListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideGuide();
    }
}
