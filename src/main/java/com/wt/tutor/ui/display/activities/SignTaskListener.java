/*
 * Handles the reply to TaskCenterActivity.requestSignIn. A failure shows a choice dialog with the
 * server message, and SignDialogCallback acts on that message when the user confirms. A success
 * posts a calendar refresh to run one second later.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.util.DialogLauncher;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class SignTaskListener extends AVMobileTaskListener {
    final TaskCenterActivity activity;

    SignTaskListener(TaskCenterActivity activity, IVSurface surface) {
        super(surface);
        this.activity = activity;
    }


    @Override
    public void taskStarted() {
    }

    @Override
    protected void onFailed(int code, String s, VReqResultContext ctx) {
        Log.d("AWTaskCenterActivity", "签到失败 s = " + s);
        SignDialogCallback callback = new SignDialogCallback(this, s);
        // The array passes the default dialog title first and the server message second.
        String[] arg = {activity.getResources().getString(ResourceIds.txt_dialog_default), s};
        DialogLauncher.showChoice(activity, arg, true, callback);
    }

    @Override
    protected void onSucceed(VReqResultContext ctx) {
        // After a 1000 ms delay, SignStatusRefresher calls requestCalendar(true), which opens the
        // calendar screen.
        activity.postRunnable(new SignStatusRefresher(this), 1000);
    }

}
