/*
 * On a submit click, reads the event dialog's inputs and calls onSubmit with them. Name and phone
 * are trimmed but not checked here, so empty strings can reach onSubmit.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

import java.util.ArrayList;

class EventDialogSubmitListener implements View.OnClickListener {
    final EventDialog dialog;

    EventDialogSubmitListener(EventDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = this.dialog.nameInput.getText().toString().trim();
        String phone = this.dialog.phoneInput.getText().toString().trim();
        // Each ticked box adds one fixed label, in the order of the checks below. With nothing
        // ticked, the list is empty rather than null. For example, ticking englishCheck and
        // historyCheck gives a two-item list with the english label first.
        ArrayList<String> subjects = new ArrayList<String>();
        if (this.dialog.mathCheck.isChecked()) {
            subjects.add("数学");
        }
        if (this.dialog.chineseCheck.isChecked()) {
            subjects.add("语文");
        }
        if (this.dialog.englishCheck.isChecked()) {
            subjects.add("英语");
        }
        if (this.dialog.physicsCheck.isChecked()) {
            subjects.add("物理");
        }
        if (this.dialog.chemistryCheck.isChecked()) {
            subjects.add("化学");
        }
        if (this.dialog.biologyCheck.isChecked()) {
            subjects.add("生物");
        }
        if (this.dialog.historyCheck.isChecked()) {
            subjects.add("历史");
        }
        if (this.dialog.geographyCheck.isChecked()) {
            subjects.add("地理");
        }
        if (this.dialog.politicsCheck.isChecked()) {
            subjects.add("政治");
        }
        this.dialog.onSubmit(name, phone, subjects);
    }
}
