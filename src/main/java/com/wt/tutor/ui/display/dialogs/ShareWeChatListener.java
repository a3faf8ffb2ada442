/*
 * Click handler that forwards a tap on wxButton to the share dialog's onWeChatShare. The dialog
 * stays open.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

class ShareWeChatListener implements View.OnClickListener {
    final ShareDialog dialog;

    ShareWeChatListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.onWeChatShare();
    }
}
