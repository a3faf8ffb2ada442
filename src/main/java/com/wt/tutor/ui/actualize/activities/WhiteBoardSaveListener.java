/*
 * Click handler that opens the activity's photo chooser; despite its name, it saves nothing
 * itself.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class WhiteBoardSaveListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    WhiteBoardSaveListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPhotoChooser();
    }
}
