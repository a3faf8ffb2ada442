/*
 * Click handler that forwards a tap on friendButton to the share dialog's onFriendShare. The
 * dialog stays open.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

class ShareFriendListener implements View.OnClickListener {
    final ShareDialog dialog;

    ShareFriendListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.onFriendShare();
    }
}
