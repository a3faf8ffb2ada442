/*
 * Handles the result of the one-to-one registration request. Success shows a toast and closes the
 * dialog; failure shows a toast and leaves the dialog open for another try.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ResourceIds;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

/** 一对一报名请求的结果处理 */
class OtoRegisterListener extends AVMobileTaskListener {
    final OtoRegisterDialog owner;

    OtoRegisterListener(OtoRegisterDialog owner, IVSurface surface) {
        super(surface);
        this.owner = owner;
    }

    @Override
    protected void onFailed(int returnCode, String returnMsg, VReqResultContext context) {
        // The return code and message are not shown, so every failure gets the same toast.
        owner.showToast(owner.getString(ResourceIds.txt_personal_fail));
    }

    @Override
    protected void onSucceed(VReqResultContext context) {
        owner.showToast(owner.getString(ResourceIds.txt_personal_success));
        owner.dismiss();
    }

    @Override
    public void taskStarted() {
    }
}
