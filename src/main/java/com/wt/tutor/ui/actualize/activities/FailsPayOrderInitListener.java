/*
 * Fills WGlobal's failed-payment order list with the first page returned by the server. Nothing is
 * shown to the user, and a failure is ignored, so the stored list keeps its previous value.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.RechargeOrderList;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class FailsPayOrderInitListener extends AVMobileTaskListener {

    final FailsPayOrderActivity activity;

    FailsPayOrderInitListener(FailsPayOrderActivity activity, IVSurface so) {
        super(so);
        this.activity = activity;
    }

    @Override
    public void taskStarted() {

    }

    // request succeeded
    @Override
    protected void onSucceed(VReqResultContext ctx) {
        RechargeOrderList rechargeOrderList = ctx.getArgModel(0, new RechargeOrderList());
        // This replaces the list instead of appending to it, so it starts the paging sequence that
        // FailsPayOrderLoadListener continues.
        WGlobal.setFailsPayOrderList(rechargeOrderList);

    }

    // request failed
    @Override
    protected void onFailed(int code, String s, VReqResultContext ctx) {

    }
}
