/*
 * Handles one load-more page for FailsPayOrderActivity. The received orders are appended to the
 * list held in WGlobal, the activity's pageSize offset advances by 20 and the activity is told how
 * many items arrived. A loading toast shows when the task starts, and a success or fail toast
 * shows at the end.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.RechargeOrderList;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class FailsPayOrderLoadListener extends AVMobileTaskListener {

    final FailsPayOrderActivity activity;

    FailsPayOrderLoadListener(FailsPayOrderActivity activity, IVSurface so) {
        super(so);
        this.activity = activity;
    }

    @Override
    public void taskStarted() {
        activity.showToast(activity.getString(ResourceIds.txt_note_loading));
    }

    // request succeeded
    @Override
    protected void onSucceed(VReqResultContext ctx) {
        RechargeOrderList rechargeOrderList = ctx.getArgModel(0, new RechargeOrderList());
        // addAll acts on whatever list getFailsPayOrderList returns, so an init or refresh request
        // must have stored a list first.
        WGlobal.getFailsPayOrderList().addAll(rechargeOrderList);
        // pageSize is the offset of the next page and grows by a fixed 20 whatever the reply size,
        // for example from 20 to 40 after the first extra page.
        activity.pageSize += 20;
        activity.onOrdersLoaded(rechargeOrderList.size());
        Log.d("WFailsPayOrderActivity", " 加载成功 mPayOrderIndex = " + activity.pageSize);
        activity.showToast(activity.getString(ResourceIds.txt_note_success));
    }

    // request failed
    @Override
    protected void onFailed(int code, String s, VReqResultContext ctx) {
        activity.loadNextPage();
        activity.showToast(activity.getString(ResourceIds.txt_note_fail));
    }
}
