/*
 * Loads paid orders for WMyOrderActivity. On success, the RechargeOrderList from argument 0
 * becomes the global paid-order list, and its size is sent to the activity's listener under key
 * "1012". On failure, the message is only logged.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.RechargeOrderList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//我的订单的业务
class MyOrderTaskListener extends AVMobileTaskListener {

	final WMyOrderActivity activity;

	MyOrderTaskListener(WMyOrderActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	public void taskStarted() {

	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		Log.d("WHavePayOrderActivity", "getHavePayOrderList = "+"获取失败"+s);
	}

	//成功
	@Override
	protected void onSucceed(VReqResultContext result) {
		WGlobal.setHavePayOrderList(result.getArgModel(0, new RechargeOrderList()));
		// The size is read back from WGlobal after the store, so listeners receive the count of
		// the list just saved.
		activity.notifyListener("1012", WGlobal.getHavePayOrderList().size());
		Log.d("WHavePayOrderActivity", "WGlobal.getHavePayOrderList() = "+WGlobal.getHavePayOrderList());
	}
}
