/*
 * Loads the failed-payment orders for WMyOrderActivity. The received list replaces the one in
 * WGlobal, then listeners are notified under key "1016" with true and under "1011" with the new
 * list size. Failure is only logged, and no listener is notified.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.RechargeOrderList;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class MyOrderFailListener extends AVMobileTaskListener {

    final WMyOrderActivity activity;

    MyOrderFailListener(WMyOrderActivity ac, IVSurface so) {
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
        WGlobal.setFailsPayOrderList( rol );
        // Both notices go out only after the list is stored, so their listeners can read the new
        // list from WGlobal.
        activity.notifyListener( "1016", true );
        activity.notifyListener( "1011", WGlobal.getFailsPayOrderList().size() );
        Log.d( "getFailsPayOrderList", "getFailPayOrderList = " + WGlobal.getFailsPayOrderList() );
    }

    // request failed
    @Override
    protected void onFailed( int code, String s, VReqResultContext ctx ) {
        Log.d( "WMyOrderActivity", "getFailPayOrderList = 获取失败" + s );
    }
}
