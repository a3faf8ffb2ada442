/*
 * Handles a tap on the change-password row by opening a StudentDialog with a ProductPickCallback
 * tied to this listener. The callback reaches the settings activity through this listener's
 * activity field.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.wt.tutor.ui.actualize.dialog.StudentDialog;

import org.prilarex.utils.base.VParams;

class ProductPickClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    ProductPickClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The callback reaches StudentDialog under passwordCallbackKey, and its savePassword result ends
        // in the activity's onProductSelected.
        ProductPickCallback callback = new ProductPickCallback(this);
        VParams param = activity.createTransmitData(StudentDialog.passwordCallbackKey, callback);
        // A new dialog instance is built on every tap, so no dialog state carries over between
        // taps.
        StudentDialog sd = new StudentDialog();
        activity.showDialog(sd, param);
    }
}
