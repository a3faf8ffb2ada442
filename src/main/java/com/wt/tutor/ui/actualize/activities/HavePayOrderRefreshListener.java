/*
 * Handles a pull-to-refresh of HavePayOrderActivity. The first page replaces the stored paid list,
 * payOrderIndex returns to 20 so load-more continues after this page, and onRefreshSuccess is
 * called. Failure calls onRequestFailed and keeps the old list.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.RechargeOrderList;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class HavePayOrderRefreshListener extends AVMobileTaskListener {

    final HavePayOrderActivity activity;

    HavePayOrderRefreshListener( HavePayOrderActivity ac, IVSurface so ) {
        super( so );
        activity = ac;
    }

    @Override
    public void taskStarted() {

    }

    // request succeeded
    @Override
    protected void onSucceed( VReqResultContext ctx ) {
        RechargeOrderList rol = ctx.getArgModel( 0, new RechargeOrderList() );
        WGlobal.setHavePayOrderList( rol );
        activity.payOrderIndex = 20;
        activity.onRefreshSuccess();
    }

    // request failed
    @Override
    protected void onFailed( int code, String s, VReqResultContext ctx ) {
        activity.onRequestFailed();
    }
}
