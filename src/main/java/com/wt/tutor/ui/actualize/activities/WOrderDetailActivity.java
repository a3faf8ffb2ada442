/*
 * Shows one recharge order's details, using an order and a status handed over by the launching
 * screen under the two keys. onLoadingView reads both after the base setup. The getters then read
 * the stored fields, so getOrderId and getTime assume payOrder has already been set. Deleting does
 * nothing here.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.model.RechargeOrder;
import com.wt.tutor.ui.display.activities.OrderDetailActivity;

import org.prilarex.utils.base.VParamKey;

public class WOrderDetailActivity extends OrderDetailActivity {
	private RechargeOrder payOrder;
	/**
	 * Starts empty, so getState returns "" until onLoadingView replaces it.
	 */
	private String status = "";
	public static final VParamKey<RechargeOrder> payOrderKey = new VParamKey<RechargeOrder>(null);
	public static final VParamKey<String> statusKey = new VParamKey<String>(null);
	
	@Override
	protected long getOrderId() {
		return payOrder.getId();
	}
	@Override
	protected String getTime() {
		return payOrder.getAddtime();
	}
	@Override
	protected String getState() {
		return status;
	}
	@Override
	protected void onDelete() {
	}
	@Override
	protected void onLoadingView() {	
		super.onLoadingView();
		payOrder = getTransmitData(payOrderKey);
		status = getTransmitData(statusKey);
		Log.d("11111111111", "mPayOrder = " + payOrder);
		Log.d("11111111111", "mStatus = " + status);
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
