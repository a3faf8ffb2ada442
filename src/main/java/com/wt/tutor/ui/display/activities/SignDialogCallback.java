/*
 * Runs when the user confirms the dialog shown after a failed sign-in, acting on the server's
 * message text. A message about already being signed in saves today's date locally. A message
 * about the activity having ended sets the isEnd flag in the default preferences, which
 * TaskCenterActivity reads when its view loads.
 */
package com.wt.tutor.ui.display.activities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class SignDialogCallback implements ConfirmCallback {
    final SignTaskListener listener;
    final String message;

    SignDialogCallback(SignTaskListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onConfirm() {
        // The two checks are independent, so a message containing both phrases triggers both
        // actions.
        if (message.contains("已签到")) { // 今天已签到，记录签到日期
            listener.activity.saveSignDate();
            Log.d("AWTaskCenterActivity", " s = " + message);
        }
        if (message.contains("已结束")) {
            SharedPreferences.Editor defaultEdit = PreferenceManager.getDefaultSharedPreferences(listener.activity.getContext()).edit();
            // The key is the isEnd resource string, the same key TaskCenterActivity reads with a
            // default of false.
            defaultEdit.putBoolean(listener.activity.getContext().getString(ResourceIds.isEnd), true);
            // commit writes synchronously, so the flag is stored before the next screen load.
            defaultEdit.commit();
        }
    }
}
