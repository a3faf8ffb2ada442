/*
 * Dismisses the dialog from ConfirmPayActivity's latest confirmPay; running it before confirmPay
 * throws a NullPointerException.
 */
package com.wt.tutor.ui.display.activities;

class RefreshRunnable implements Runnable {
    final ConfirmPayActivity activity;

    RefreshRunnable(final ConfirmPayActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
    }
}
