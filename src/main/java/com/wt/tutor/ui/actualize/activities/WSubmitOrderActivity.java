/*
 * Order confirmation screen for a recharge package handed over by the caller. onLoadingView reads
 * the package and a target activity class. The duration, price and name getters read the package,
 * so they assume it has been set. Submitting sends the student id and package id to submitOrder,
 * and SubmitOrderListener handles the result.
 */
package com.wt.tutor.ui.actualize.activities;

import android.app.Activity;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.RechargePackage;
import com.wt.tutor.ui.display.activities.SubmitOrderActivity;

import org.prilarex.utils.base.VParamKey;

public class WSubmitOrderActivity extends SubmitOrderActivity {
	public static final VParamKey<RechargePackage> rechargePackageKey = new VParamKey<RechargePackage>(null);
	public static final VParamKey<Class<? extends Activity>> targetActivityKey = new VParamKey<Class<? extends Activity>>(null);
	RechargePackage rechargePackage;
	Class<? extends Activity> targetActivity;
	
	@Override
	protected int getDurationMinutes() {
		return rechargePackage.getChargeTime();
	}
	@Override
	protected int getPrice() {
		// Math.round on the float amount gives an int, with halves rounded up: 19.5 becomes 20 and
		// 19.4 becomes 19.
		return Math.round(rechargePackage.getMoney());
	}
	@Override
	protected String getPackName() {
		return rechargePackage.getName();
	}
	@Override
	protected void onSubmit() {
		WGlobal.getStudentReqManager().submitOrder("h", WGlobal.getStudent().getId(), rechargePackage.getId(),
				new SubmitOrderListener(this, this));
	}
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		rechargePackage = getTransmitData(rechargePackageKey);
		Log.d("WSubmitOrderActivity", "mRechargePackage = " + rechargePackage);
		targetActivity = getTransmitData(targetActivityKey);
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
