/*
 * Shows the student's paid recharge orders from the shared WGlobal have-paid list, which both load
 * paths fill through the student request manager with the "h" filter. A refresh requests offset 0,
 * a further page requests offset payOrderIndex, and a click opens WOrderDetailActivity marked paid
 * with delete hidden.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.RechargeOrder;
import com.wt.tutor.model.RechargePackage;
import com.wt.tutor.ui.display.activities.PayOrderListActivity;

/**
 * 已支付 订单 页面
 */

public class HavePayOrderActivity extends PayOrderListActivity {

    /**
     * Offset for further pages. Nothing here changes it, so each page load asks for items 20 to
     * 39.
     */
    int payOrderIndex = 20;

    @Override
    protected void onInit() {
        super.onInit();
        // Umeng push is told of the app start after the base class has initialised.
        PushAgent mPushAgent = PushAgent.getInstance( getContext() );
        mPushAgent.onAppStart();
    }

    @Override
    protected void onLoadFailed() {
        // the retry is the refresh again
        loadData( false );
    }

    @Override
    protected int getItemCount() {
        // Before the first load the list can be null, so the view shows zero rows.
        if ( WGlobal.getHavePayOrderList() == null ) {
            return 0;
        }
        return WGlobal.getHavePayOrderList().size();
    }

    @Override
    protected void loadPageData() {
        WGlobal.getStudentReqManager().queryPayOrderList( "h", WGlobal.getStudent().getId(), payOrderIndex, 20, new HavePayOrderLoadListener( this, this ) );
    }

    @Override
    protected void loadData( boolean islodmore ) {
        WGlobal.getStudentReqManager().queryPayOrderList( "h", WGlobal.getStudent().getId(), 0, 20, new HavePayOrderRefreshListener( this, this ) );
    }

    @Override
    protected void onItemClicked( int position ) {
        startActivity( createIntent( WOrderDetailActivity.class, createTransmitData( WOrderDetailActivity.payOrderKey, WGlobal.getHavePayOrderList().getItem( position ) ).set( WOrderDetailActivity.statusKey, "已付款" ).set( WOrderDetailActivity.HIDE_DELETE_KEY, true ) ) );
    }

    @Override
    protected RechargePackage getOrder( int position ) {
        // Each item is cast to RechargeOrder, so the position must be below getItemCount.
        return ( (RechargeOrder) WGlobal.getHavePayOrderList().getItem( position ) ).getRechargePackage();
    }
}
