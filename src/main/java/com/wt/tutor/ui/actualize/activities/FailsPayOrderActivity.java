/*
 * Lists the student's failed-payment orders held in WGlobal and lets the user open, pay for or
 * delete each one. loadOrders requests from 0 and onRefreshRequested from pageSize, each asking
 * for 20 rows. Titles, amounts and payments all read WGlobal.getFailsPayOrderList at a position,
 * so that list must be filled before rows are drawn.
 */
package com.wt.tutor.ui.actualize.activities;

import android.app.Activity;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.RechargeOrder;
import com.wt.tutor.ui.display.activities.NotPayOrderListActivity;
import com.wt.tutor.util.DialogLauncher;

import org.prilarex.utils.base.VParamKey;

public class FailsPayOrderActivity extends NotPayOrderListActivity {
    /**
     * Key for the caller's target activity class. onViewReady reads it into targetClass, which is
     * null when the caller set none.
     */
    public static final VParamKey<Class<? extends Activity>> CLASS_PARAM = new VParamKey<>(null);
    int pageSize = 20;
    Class<? extends Activity> targetClass;

    /**
     * Despite its name, this deletes the order at position by its id. This activity is both owner
     * and surface of the delete listener.
     */
    void queryOrder(int position) {
        RechargeOrder rechargeOrder = (RechargeOrder) WGlobal.getFailsPayOrderList().getItem((position));
        WGlobal.getStudentReqManager().deleteOrder("h", rechargeOrder.getId(), new DeleteOrderListener(this, this));
    }

    @Override
    protected void onInit() {
        super.onInit();
        PushAgent.getInstance(getContext()).onAppStart();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        this.targetClass = getParam(CLASS_PARAM);
        Log.d("WFailsPayOrderActivity", "mClass = " + this.targetClass);
    }

    @Override
    protected int getOrderCount() {
        // A null shared list counts as zero orders instead of failing.
        return WGlobal.getFailsPayOrderList() == null ? 0 : WGlobal.getFailsPayOrderList().size();
    }

    @Override
    protected void onLoadFailed() {
        // The retry is the refresh again: one that succeeds ends as a refresh does and one that
        // fails counts in onLoadError again.
        loadOrders(false);
    }

    @Override
    protected void onRefreshRequested() {
        Log.d("WFailsPayOrderActivity", " 加载更多 " + this.pageSize);
        // Passes pageSize where loadOrders passes 0, which is 20 unless changed.
        WGlobal.getStudentReqManager().getFailsPayOrders("h", WGlobal.getStudent().getId(), this.pageSize, 20, new FailsPayOrderLoadListener(this, this));
    }

    @Override
    public void updateHasMore(boolean hasMore) {
        // "1016" follows a reload of the first page, so the next page follows it again.
        this.pageSize = 20;
        super.updateHasMore(hasMore);
    }

    @Override
    protected void loadOrders(boolean isLoad) {
        // isLoad does not change the request: every call asks from 0 for a page of 20.
        WGlobal.getStudentReqManager().getFailsPayOrders("h", WGlobal.getStudent().getId(), 0, 20, new FailsPayOrderRefreshListener(this, this));
    }

    @Override
    protected String getOrderMoney(int position) {
        RechargeOrder rechargeOrder = (RechargeOrder) WGlobal.getFailsPayOrderList().getItem((position));
        // The amount is rounded to a whole number before ".00" is appended, so 19.6 shows as
        // "20.00" and 19.4 as "19.00".
        return Math.round(rechargeOrder.getRechargePackage().getMoney()) + ".00";
    }

    @Override
    protected String getOrderTitle(int position) {
        return ((RechargeOrder) WGlobal.getFailsPayOrderList().getItem((position))).getRechargePackage().getName();
    }

    @Override
    protected void onItemClick(int position) {
        // Looks up position - 1, so position 1 opens the order at index 0. The detail screen gets
        // the status "未付款" and hides its delete action.
        this
                .startActivity(
                        this.createIntent(
                                WOrderDetailActivity.class,
                                this.createTransmitData(
                                        WOrderDetailActivity.payOrderKey,
                                        WGlobal.getFailsPayOrderList().getItem(position - 1))
                                        .set(WOrderDetailActivity.statusKey, "未付款")
                                        .set(WOrderDetailActivity.HIDE_DELETE_KEY, true)));
    }

    @Override
    protected void onItemLongClick(int position) {
        // RetryCallback keeps the pressed position, and the dialog asks the user to confirm
        // deleting this order.
        RetryCallback callback = new RetryCallback(this, position);
        DialogLauncher.showMultiChoice(this, new String[]{getString(ResourceIds.txt_dialog_default), "确定删除该订单么？"},
                new String[]{getString(ResourceIds.txt_cancel), getString(ResourceIds.txt_success)}, callback);
    }

    @Override
    protected void onPayOrder(int position) {
        Log.d("WFailsPayOrderActivity", "getPackageId = " + WGlobal.getFailsPayOrderList().getItem(position));
        // Payment starts by fetching the order's package by its package id.
        // PayOrderRedirectListener also gets the position.
        WGlobal.getStudentReqManager().getPackageInfo("h", ((RechargeOrder) WGlobal.getFailsPayOrderList().getItem((position))).getPackageId(), new PayOrderRedirectListener(this, this, position));
    }
}
