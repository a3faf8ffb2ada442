/*
 * Confirm-dialog callback: on confirmation it calls FailsPayOrderActivity.queryOrder with the
 * order position it was built with.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class RetryCallback implements ConfirmCallback {

    final FailsPayOrderActivity activity;
    final int index;

    RetryCallback(FailsPayOrderActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onConfirm() {
        activity.queryOrder(index);
    }
}
