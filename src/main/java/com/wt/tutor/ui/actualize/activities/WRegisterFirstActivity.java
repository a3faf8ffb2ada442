/*
 * First registration step. It checks the phone number and requests a verification code together
 * with the device MAC address. On the next press it compares the typed code with a value kept in
 * default shared preferences and, if they match, opens WRegisterSecondActivity with the phone and
 * code. The runnable from the base class goes to the code request listener and is removed once the
 * code matches.
 */
package com.wt.tutor.ui.actualize.activities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.display.activities.RegisterFirstActivity;
import com.wt.tutor.util.CharUtil;
import com.wt.tutor.util.DialogLauncher;
import com.wt.tutor.util.NetworkUtil;
import com.wt.tutor.util.PhoneValidator;

import org.prilarex.utils.base.VStringUtil;

public class WRegisterFirstActivity extends RegisterFirstActivity {
	@Override
	protected void sendCode(String phone, Runnable runnable) {
		Log.d("onBtnCodeClick", "phone = " + phone +  " phone.length() = " + phone);
		if (!PhoneValidator.isValidPhone(phone))
			showToast(getString(com.wt.tutor.ResourceIds.txt_phone));
		else {
			// The countdown starts before the request is sent, so it runs no matter how the
			// request ends.
			startCountdown();
			UserAccount account = new UserAccount();
			account.setPhone(phone);
			Log.d("WRegisterFirstActivity", " phone mac = " + NetworkUtil.getMacAddress(this));
			WGlobal.getStudentReqManager().requestVerificationCode( "h", account, NetworkUtil.getMacAddress(this),new RegisterCodeTaskListener(this, this, runnable));
		}
	}
	@Override
	protected void verifyAndNext(String phone, String code, Runnable runnable) {
		if (!PhoneValidator.isValidPhone(phone))
			showToast(getString(com.wt.tutor.ResourceIds.txt_phone));
		else if (VStringUtil.isNullOrEmpty(code))
			DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.r_verification_code_is_empty)});
		else {
			// code is non-empty here, so ch has at least one element; only a trailing whitespace
			// character is rejected.
			char[] ch = code.toCharArray();
			if (CharUtil.isWhitespaceChar(ch[ch.length-1])){
				DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.r_end_have_space)});
			}else {
				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
				// Reads the value stored under the security preference key, or the literal default
				// when nothing is stored.
				String mCode = preferences.getString(getString(com.wt.tutor.ResourceIds.security), "0000");
				if (mCode.equals(code)) {
					startActivity(createIntent(WRegisterSecondActivity.class, WRegisterSecondActivity.PARAM_DATA, new String[]{phone, code}));
					// The second screen is started first; then the pending runnable is cancelled
					// and RegisterFirstRunnable is posted to run after 2000 ms.
					removeRunnable(runnable);
					postRunnable(new RegisterFirstRunnable(this), 2000);
				} else {
					DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.r_verification_code_is_error)});
				}
			}
		}
	}
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
