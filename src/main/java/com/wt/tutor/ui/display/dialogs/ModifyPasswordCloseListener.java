/*
 * Cancel handler that dismisses the password dialog without running submitPassword, so the
 * callback is never called.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

class ModifyPasswordCloseListener implements View.OnClickListener {
    final ModifyPasswordDialog dialog;

    ModifyPasswordCloseListener(ModifyPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
