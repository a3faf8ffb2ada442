/*
 * Closes the event dialog without calling onSubmit, so nothing entered is passed on.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

class EventDialogCloseListener implements View.OnClickListener {
    final EventDialog dialog;

    EventDialogCloseListener(EventDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
