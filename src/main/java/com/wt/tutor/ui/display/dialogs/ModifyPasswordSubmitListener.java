/*
 * Confirm-button handler that runs the dialog's submitPassword checks. Any message or dismissal
 * comes from there.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

class ModifyPasswordSubmitListener implements View.OnClickListener {
    final ModifyPasswordDialog dialog;

    ModifyPasswordSubmitListener(ModifyPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.submitPassword();
    }
}
