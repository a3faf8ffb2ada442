/*
 * Splash activity that starts the app's global state and then initializes the purchase SDK shared
 * through WGlobal. It sets the app id and key from string resources, then calls init with a
 * listener. Only onInitFinish acts.
 */
package com.wt.tutor.core;

import android.os.Bundle;
import android.util.Log;

import com.wt.tutor.R;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

import org.prilarex.mobile.ui.AVActivity;

/**
 * 闪屏Activity，显示在主界面出现前的一段时间、<br/>
 * 
 */
public class WFirstActivity extends AVActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WGlobal.startAppRunning();

		WGlobal.getPurchase().setAppInfo(getString(R.string.mm_app_id),
				getString(R.string.mm_app_key));
		WGlobal.getPurchase().init(this, new OnPurchaseListener() {
			@Override
			public void onBeforeApply() {
			}
			@Override
			public void onAfterApply() {
			}
			@Override
			public void onBeforeDownload() {
			}
			@Override
			public void onAfterDownload() {
			}
			@Override
			public void onBillingFinish(int code, HashMap result) {
			}
			@Override
			public void onQueryFinish(int code, HashMap result) {
			}
			@Override
			public void onUnsubscribeFinish(int code) {
			}
			// The flag becomes true whatever code the SDK reports, so a failed init also reads as
			// finished. The two log lines show the flag's value before and after the change.
			@Override
			public void onInitFinish(int code) {
				Log.d("WGlobal.isMMInitFinish", "WGlobal.isMMInitFinish = " + WGlobal.isMMInitFinish);
				WGlobal.isMMInitFinish = true;
				Log.d("WGlobal.isMMInitFinish", "WGlobal.isMMInitFinish = " + WGlobal.isMMInitFinish);
			}
		});
	}
}
