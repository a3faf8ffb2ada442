/*
 * Third-button handler of EvaluateDialog. It opens the follow-up EvaluateNextDialog with the same
 * teacher id, activity and dialog type, then closes the current dialog.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

import org.prilarex.utils.base.VParams;

class OpenEventDialogListener implements View.OnClickListener {
    final EvaluateDialog dialog;

    OpenEventDialogListener(EvaluateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VParams params = dialog.createTransmitData(EvaluateNextDialog.evaluateKey, this.dialog.teacherId)
                .set(EvaluateNextDialog.activityKey, this.dialog.activity2)
                .set(EvaluateNextDialog.dialogTypeKey, this.dialog.dialogType);
        EvaluateNextDialog nextDialog = new com.wt.tutor.ui.actualize.dialog.EvaluateNextDialog();
        // Because the dialog is not cancelable, the back key and touches outside it do not close
        // it.
        nextDialog.setCancelable(false);
        // activity2 must not be null here. The new dialog is shown before the current one is
        // dismissed.
        this.dialog.activity2.showDialog(nextDialog, params);
        this.dialog.dismiss();
    }
}
