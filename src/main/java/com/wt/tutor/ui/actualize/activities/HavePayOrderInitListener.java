/*
 * Handles the first-page query issued from HavePayOrderActivity.onLoadFailed. The received paid
 * orders replace the list in WGlobal, the activity is told how many were loaded, and the recharge
 * package of the first order is logged. Failure is only logged, so the previous list and the
 * screen stay as they were.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.RechargeOrder;
import com.wt.tutor.model.RechargeOrderList;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class HavePayOrderInitListener extends AVMobileTaskListener {

    final HavePayOrderActivity activity;

    HavePayOrderInitListener(HavePayOrderActivity ac, IVSurface so) {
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
        // The count is read back from WGlobal after the list is stored, so it equals the size of
        // the reply.
        activity.onLoadComplete( WGlobal.getHavePayOrderList().size() );
        Log.d( "WHavePayOrderActivity", "WGlobal.getHavePayOrderList() = " + ( (RechargeOrder) WGlobal.getHavePayOrderList().getItem( 0 ) ).getRechargePackage() );
    }

    // request failed
    @Override
    protected void onFailed( int code, String s, VReqResultContext ctx ) {
        Log.d( "WHavePayOrderActivity", "getHavePayOrderList = 获取失败" + s );
    }
}
