/*
 * Handles a load-more page for HavePayOrderActivity. The orders are appended to the paid list in
 * WGlobal, payOrderIndex advances by 20 and onLoadComplete receives the size of this page alone. A
 * loading toast appears at the start. On failure the scroll is reset and a fail toast shown, and
 * payOrderIndex stays unchanged, so the same page is requested again next time.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.RechargeOrderList;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class HavePayOrderLoadListener extends AVMobileTaskListener {

    final HavePayOrderActivity activity;

    HavePayOrderLoadListener( HavePayOrderActivity ac, IVSurface so ) {
        super( so );
        activity = ac;
    }

    @Override
    public void taskStarted() {
        activity.showToast( activity.getString( ResourceIds.txt_note_loading ) );
    }

    // request succeeded
    @Override
    protected void onSucceed( VReqResultContext ctx ) {
        RechargeOrderList rol = ctx.getArgModel( 0, new RechargeOrderList() );
        WGlobal.getHavePayOrderList().addAll( rol );
        // The fixed step of 20 matches the page size in loadPageData: 20 becomes 40 after the
        // first extra page, even when fewer orders came back.
        activity.payOrderIndex += 20;
        activity.onLoadComplete( rol.size() );
        Log.d( "AWHavePayOrderActivity", " 加载成功 mPayOrderIndex = " + activity.payOrderIndex );
    }

    // request failed
    @Override
    protected void onFailed( int code, String s, VReqResultContext ctx ) {
        activity.resetScroll();
        activity.showToast( activity.getString( ResourceIds.txt_note_fail ) );
    }
}
