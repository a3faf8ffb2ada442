/*
 * Click handler that forwards a tap on zoneButton to the share dialog's onZoneShare. The dialog
 * stays open.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

class ShareZoneListener implements View.OnClickListener {
    final ShareDialog dialog;

    ShareZoneListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.onZoneShare();
    }
}
