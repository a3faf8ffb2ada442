/*
 * Click handler that forwards a tap on qqButton to the share dialog's onQqShare. The dialog stays
 * open.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

class ShareQqListener implements View.OnClickListener {
    final ShareDialog dialog;

    ShareQqListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.onQqShare();
    }
}
