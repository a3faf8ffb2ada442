/*
 * Reports the result of the forgot-password send request to WForgetPasswordActivity. Success shows
 * a toast with the btn_message_send text, and failure goes through ErrorDialogs. This listener
 * defines no taskStarted of its own and inherits it from LoadingTaskListener.
 */
package com.wt.tutor.ui.actualize.activities;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;

import com.wt.tutor.core.LoadingTaskListener;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.util.ErrorDialogs;

class ForgetPasswordSendListener extends LoadingTaskListener {

    final WForgetPasswordActivity activity;

    ForgetPasswordSendListener(WForgetPasswordActivity ac, IVSurface so) {
        super(so);
        activity = ac;
    }

    // request failed
    @Override
    protected void onFailed(int code, String s, VReqResultContext ctx) {
        ErrorDialogs.showError(code, s, activity);
    }

    // request succeeded
    @Override
    protected void onSucceed(VReqResultContext ctx) {
        activity.showToast(activity.getString(ResourceIds.btn_message_send));
    }
}
