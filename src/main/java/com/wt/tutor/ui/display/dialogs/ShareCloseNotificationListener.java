/*
 * Runs when the key it was registered under is posted, and ignores both key and param. It turns
 * the share hint off and closes the share dialog, the same two steps as a tap on the share layout.
 */
package com.wt.tutor.ui.display.dialogs;

import android.util.Log;

import org.prilarex.utils.notification.IVNotificationListener;

class ShareCloseNotificationListener implements IVNotificationListener {
    final ShareDialog dialog;

    ShareCloseNotificationListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNotify(String key, Object param) {
        Log.d("22222", "close");
        this.dialog.disableShowShareHint();
        this.dialog.dismiss();
    }
}
