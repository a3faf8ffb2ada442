/*
 * Carries out the payment choices of the inherited confirm-pay screen for a single order, whose id
 * arrives as transmit data when the view loads. The two carrier options each send a fixed-format
 * SMS that ends with the order id. The direct option opens a TreasureDialog on a payment URL
 * ending in the order id, and the bank variant may then post a second dialog. orderId has to be
 * read in onLoadedView before any pay method runs; otherwise the id sent is 0.
 */
package com.wt.tutor.ui.actualize.activities;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.config.ServerConfig;
import com.wt.tutor.ui.actualize.dialog.TreasureDialog;
import com.wt.tutor.ui.display.activities.ConfirmPayActivity;

import org.prilarex.utils.base.VParamKey;

public class WConfirmPayActivity extends ConfirmPayActivity{
	
	/**
	 * The key under which the starting intent passes the order id as a Long.
	 */
	public static final VParamKey<Long> PARAM_ORDER_ID = new VParamKey<Long>(null);
	private long orderId;
	private boolean hasBankCard;
	
	@TargetApi(4) 
	private void sendPaySms(String payNumber, String payContent){
		SmsManager smsManager =  SmsManager.getDefault();
		smsManager.sendTextMessage(payNumber, null, payContent, null, null);
	}
	
	@Override
	protected void payUnicom(){
		Log.d("WConfirmPayActivity", getString(ResourceIds.txt_confirm_unicom));
		// The order id is appended in decimal; for example, order 42 gives "3#HJ264#42".
		sendPaySms("10655556111", "3#HJ264#" + orderId);
	}
	
	@Override
	protected void payTelecom(){
		Log.d("WConfirmPayActivity", getString(ResourceIds.txt_confirm_telecom));
		sendPaySms("1066916531", "195#HJ645#" + orderId);
	}
	
	@Override
	protected void payDirect(boolean isBank) {
		Log.d("WConfirmPayActivity", getString(ResourceIds.txt_confirm_treasure));
		TreasureDialog treasureDialog = new TreasureDialog();
		
		if(isBank) {
			// The id is concatenated straight onto the base URL, so for order 42 the dialog loads
			// ServerConfig.bankPayUrl followed by "42".
			showDialog(treasureDialog, createTransmitData(TreasureDialog.URL_PARAM, ServerConfig.bankPayUrl + orderId));
			Log.d("WConfirmPayActivity", "WConfig.PAY_BANK_URL = " + ServerConfig.bankPayUrl);
		} else {
			showDialog(treasureDialog, createTransmitData(TreasureDialog.URL_PARAM, ServerConfig.payUrl + orderId));
			Log.d("WConfirmPayActivity", "WConfig.PAY_URL = " + ServerConfig.payUrl);
		}
		
		if (isBank) {
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
			// The key comes from a string resource and defaults to true, so the follow-up dialog
			// is posted unless the flag was stored as false.
			hasBankCard = sp.getBoolean(getContext().getString(ResourceIds.isCard), true);
			
			// Posted with a 500 ms delay, after the treasure dialog has already been shown.
			if (hasBankCard)
				postRunnable(new ShowDialogRunnable(this), 500);
		}
	}
	
	@Override
	protected void payMm() {
	}
	
	@Override
	protected void onLoadedView() {
		super.onLoadedView();
		orderId = getTransmitData(PARAM_ORDER_ID);
	}
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
