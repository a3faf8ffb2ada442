/*
 * Tap handler for the share layout. It turns the share hint off and then dismisses the dialog, the
 * same steps as the notification close.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

class ShareLayoutDismissListener implements View.OnClickListener {
    final ShareDialog dialog;

    ShareLayoutDismissListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.disableShowShareHint();
        this.dialog.dismiss();
    }
}
