/*
 * Collects a name, a phone number and a set of ticked school subjects, and passes them to the
 * subclass's onSubmit. onInit sets the layout and onViewReady looks up the views, so none of the
 * fields can be used before onViewReady has run. The check boxes and inputs are visible in the
 * package because EventDialogSubmitListener reads them directly when submit is clicked. The close
 * button only dismisses the dialog.
 */
package com.wt.tutor.ui.display.dialogs;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import java.util.ArrayList;

import org.prilarex.mobile.ui.AVDialog;

public abstract class EventDialog extends AVDialog {

    private Button closeButton, submitButton;
    /**
     * The order of the subject list passed to onSubmit follows the checks in
     * EventDialogSubmitListener, with mathCheck first and politicsCheck last, not the order of
     * these declarations.
     */
    CheckBox mathCheck, chineseCheck, englishCheck, physicsCheck, chemistryCheck, biologyCheck, historyCheck, geographyCheck, politicsCheck;
    EditText nameInput, phoneInput;

    protected abstract void onSubmit(String name, String phone, ArrayList<String> subject);

    @Override
    protected void onInit() {
        this.setContentView(LayoutIds.event_dialog);
    }

    @Override
    protected void onViewReady() {
        this.closeButton = (Button) this.findViewById(ViewIds.btn_close);

        this.mathCheck = (CheckBox) this.findViewById(ViewIds.cb_math);
        this.chineseCheck = (CheckBox) this.findViewById(ViewIds.cb_chinese);
        this.englishCheck = (CheckBox) this.findViewById(ViewIds.cb_english);
        this.physicsCheck = (CheckBox) this.findViewById(ViewIds.cb_physics);
        this.chemistryCheck = (CheckBox) this.findViewById(ViewIds.cb_chemistry);
        this.biologyCheck = (CheckBox) this.findViewById(ViewIds.cb_biology);
        this.historyCheck = (CheckBox) this.findViewById(ViewIds.cb_history);
        this.geographyCheck = (CheckBox) this.findViewById(ViewIds.cb_geography);
        this.politicsCheck = (CheckBox) this.findViewById(ViewIds.cb_politics);

        this.nameInput = (EditText) this.findViewById(ViewIds.ed_name);
        this.phoneInput = (EditText) this.findViewById(ViewIds.ed_phone);

        this.submitButton = (Button) this.findViewById(ViewIds.btn_submit);

        this.closeButton.setOnClickListener(new EventDialogCloseListener(this));
        this.submitButton.setOnClickListener(new EventDialogSubmitListener(this));
    }
}
