/*
 * Sends the registration form by passing the trimmed text of each field to submitRegister,
 * together with the chosen address and phone.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {
    final RegisterSecondActivity activity;

    SubmitClickListener2(RegisterSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Five text fields are trimmed; selectedAddress and phone are passed as they are, so
        // either may still be unset.
        activity.submitRegister(activity.nicknameEdit.getText().toString().trim(),
                activity.passwordEdit.getText().toString().trim(), activity.zoneText.getText().toString().trim(),
                activity.gradeText.getText().toString().trim(), activity.selectedAddress, activity.phone,
                activity.inviteCodeEdit.getText().toString().trim());
    }
}
