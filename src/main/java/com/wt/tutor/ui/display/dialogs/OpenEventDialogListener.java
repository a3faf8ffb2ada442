package com.wt.tutor.ui.display.dialogs;

import android.view.View;

import com.wt.tutor.ui.actualize.dialogs.EvaluateNextDialogImpl;

import org.prilarex.utils.base.VParams;

class OpenEventDialogListener implements View.OnClickListener {
    final EvaluateDialog dialog;

    OpenEventDialogListener(EvaluateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VParams params = dialog.createTransmitData(EvaluateNextDialogImpl.evaluateKey, this.dialog.teacherId)
                .set(EvaluateNextDialogImpl.activityKey, this.dialog.activity2)
                .set(EvaluateNextDialogImpl.dialogTypeKey, this.dialog.dialogType);
        EvaluateNextDialogImpl nextDialog = new EvaluateNextDialogImpl();
        nextDialog.a(false);
        this.dialog.activity2.showDialog(nextDialog, params);
        this.dialog.G();
    }
}
