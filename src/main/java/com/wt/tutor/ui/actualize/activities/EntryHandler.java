/*
 * Handler for WBaseEntryActivity. Every message, whatever its content, clears the activity's
 * backPressedOnce flag after the base handling has run.
 */
package com.wt.tutor.ui.actualize.activities;

import android.os.Handler;
import android.os.Message;

class EntryHandler extends Handler {
    final WBaseEntryActivity activity;

    EntryHandler(WBaseEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 重置返回键标记
        activity.backPressedOnce = false;
    }
}
