/*
 * Reports the result of deleting an order from FailsPayOrderActivity with a toast. On success it
 * also notifies app-wide listeners registered under key "1013", passing no data, so other screens
 * can react to the deletion.
 */
package com.wt.tutor.ui.actualize.activities;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class DeleteOrderListener extends AVMobileTaskListener {

    final FailsPayOrderActivity activity;

    DeleteOrderListener(FailsPayOrderActivity activity, IVSurface so) {
        super(so);
        this.activity = activity;
    }

    @Override
    public void taskStarted() {

    }

    // request succeeded
    @Override
    protected void onSucceed(VReqResultContext ctx) {
        activity.showToast("删除成功");
        activity.getSurface().getApp().getNotificationManager().notifyListener("1013", null);
    }

    // request failed
    @Override
    protected void onFailed(int code, String s, VReqResultContext ctx) {
        activity.showToast("删除失败");
    }
}
