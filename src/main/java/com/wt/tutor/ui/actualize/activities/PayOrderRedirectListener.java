/*
 * Moves a failed-payment order on to payment. FailsPayOrderActivity queries the order's recharge
 * package with this listener. On success, listeners under key "1014" are notified and
 * WConfirmPayActivity opens with the package, the activity's targetClass and the order id. Failure
 * is only logged.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.RechargeOrder;
import com.wt.tutor.model.RechargePackage;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class PayOrderRedirectListener extends AVMobileTaskListener {

    final FailsPayOrderActivity activity;
    /**
     * Position of the order in WGlobal's failed-payment list, given by the caller. The order is
     * looked up only after the reply arrives, so the list must still hold that order at this
     * position.
     */
    final int payOrderIndex;

    PayOrderRedirectListener(FailsPayOrderActivity activity, IVSurface so, int index) {
        super(so);
        this.activity = activity;
        payOrderIndex = index;
    }


    @Override
    public void taskStarted() {
        Log.d("WFailsPayOrderActivity", "开始跳转");
    }

    // request succeeded
    @Override
    protected void onSucceed(VReqResultContext ctx) {
        RechargePackage rechargePackage = ctx.getArgModel(0, new RechargePackage());
        Log.d("WFailsPayOrderActivity", "rechargePackage = " + rechargePackage);
        activity.getSurface().getApp().getNotificationManager().notifyListener("1014", null);

        Class cls = WConfirmPayActivity.class;
        Log.d("WFailsPayOrderActivity", "mClass = " + activity.targetClass);
        // targetClass passes unchanged under targetActivityKey, and the order id is read from the
        // stored list at this moment, not when the request was sent.
        activity.startActivity(activity.createIntent(
                cls, activity.createTransmitData(WConfirmPayActivity.packageKey, rechargePackage)
                        .set(WConfirmPayActivity.targetActivityKey, activity.targetClass)
                        .set(WConfirmPayActivity.PARAM_ORDER_ID, ((RechargeOrder) WGlobal.getFailsPayOrderList().getItem(payOrderIndex)).getId())
        ));
    }

    // request failed
    @Override
    protected void onFailed(int code, String s, VReqResultContext ctx) {
        Log.d("WFailsPayOrderActivity", "跳转失败 s = " + s);
    }
}
