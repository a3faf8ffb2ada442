/*
 * Feeds the inherited order screen from the request manager using the current student's id.
 * initPages queries the pay-order list, while initTabs and reloadOrders both request
 * failed-payment orders. Each call passes arguments 0 and 20, and each uses its own listener,
 * which is given this activity twice.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.display.activities.MyOrderActivity;

public class WMyOrderActivity extends MyOrderActivity {
	
	@Override
	protected void reloadOrders(){
		WGlobal.getStudentReqManager().getFailsPayOrders("h", WGlobal.getStudent().getId(), 0, 
				20, new MyOrderFailListener(this, this));
	}
	
	@Override
	protected void initTabs(){
		WGlobal.getStudentReqManager().getFailsPayOrders("h", WGlobal.getStudent().getId(), 0, 
				20, new MyOrderFailRefreshListener(this, this));
	}
	
	@Override
	protected void initPages(){
		WGlobal.getStudentReqManager().queryPayOrderList("h", WGlobal.getStudent().getId(), 0, 
				20, new MyOrderTaskListener(this, this));
	}
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
