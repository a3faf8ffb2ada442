/*
 * Runnable that shows a new PayPromptDialog on the WConfirmPayActivity it was given, a fresh
 * dialog on each run.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.actualize.dialog.PayPromptDialog;

class ShowDialogRunnable implements Runnable {
    final WConfirmPayActivity activity;

    ShowDialogRunnable(WConfirmPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 显示弹出框
        activity.showDialog(new PayPromptDialog());
    }

}
