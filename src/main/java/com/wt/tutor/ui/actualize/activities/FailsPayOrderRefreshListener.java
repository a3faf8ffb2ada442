/*
 * Handles a pull-to-refresh of FailsPayOrderActivity. The received first page replaces the stored
 * failed-payment list and the paging offset is reset, then the activity is told the refresh
 * finished. On failure onLoadError is called instead.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.RechargeOrderList;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class FailsPayOrderRefreshListener extends AVMobileTaskListener {

    final FailsPayOrderActivity activity;

    FailsPayOrderRefreshListener(FailsPayOrderActivity activity, IVSurface so) {
        super(so);
        this.activity = activity;
    }

    @Override
    public void taskStarted() {

    }

    // request succeeded
    @Override
    protected void onSucceed(VReqResultContext ctx) {
        RechargeOrderList failsPayOrderList = ctx.getArgModel(0, new RechargeOrderList());
        WGlobal.setFailsPayOrderList(failsPayOrderList);
        // Resetting pageSize to 20 makes the next load-more request start right after this first
        // page, and FailsPayOrderLoadListener adds to it from there.
        activity.pageSize = 20;
        activity.onRefreshComplete();

    }

    // request failed
    @Override
    protected void onFailed(int code, String s, VReqResultContext ctx) {
        activity.onLoadError();
    }
}
