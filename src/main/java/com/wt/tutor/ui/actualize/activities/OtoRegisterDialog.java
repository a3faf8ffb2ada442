/*
 * Checks the parent name, the phone and the chosen subjects from the event dialog in that order.
 * When all of them pass, it submits a one-to-one registration for the current student. The first
 * check that fails shows its own toast and stops the submit.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.StudentRegistration;
import com.wt.tutor.ui.display.dialogs.EventDialog;
import com.wt.tutor.util.PhoneValidator;

import java.util.ArrayList;

import org.prilarex.utils.base.VStringUtil;

public class OtoRegisterDialog extends EventDialog {
    @Override
    protected void onSubmit(String parentName, String parentPhone, ArrayList<String> subjectList) {
        if (VStringUtil.isNullOrEmpty(parentName)) {
            this.showToast(getString(ResourceIds.txt_oto_parent_name));
        } else if (!parentPhone.equals("") && parentPhone != null) {
            if (!PhoneValidator.isValidPhone(parentPhone)) {
                this.showToast(getString(ResourceIds.txt_oto_parent_phone));
            } else {
                if (subjectList.size() == 0) {
                    this.showToast(getString(ResourceIds.txt_oto_subject));
                } else {
                    // The subject list is sent in its toString form, so choosing 数学 and 英语 sends
                    // "[数学, 英语]".
                    String subjectName = subjectList.toString();
                    StudentRegistration registration = new StudentRegistration();
                    // The record id is the current student's id from WGlobal.
                    registration.setRecordId(WGlobal.getStudent().getId());
                    registration.setParentName(parentName);
                    registration.setParentPhone(parentPhone);
                    registration.setSubject(subjectName);
                    registration.setReportType(1);
                    Log.d("WEventDialog", "registerOTO = " + registration.toString());
                    // The dialog is both owner and surface of the listener, which closes the
                    // dialog on success.
                    WGlobal.getStudentReqManager().submitRegistration("h", registration, new OtoRegisterListener(this,this));
                }
            }
        } else {
            this.showToast(getString(ResourceIds.txt_oto_parent_phone));
        }
    }
}
