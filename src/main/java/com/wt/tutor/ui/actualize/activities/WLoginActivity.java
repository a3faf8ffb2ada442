/*
 * Checks the login form, sends a login request together with the device model and release, and
 * sends forgot-password and register actions to their screens. onLogin checks the phone and
 * password in order and rejects a password that ends in whitespace. requestLogin builds the
 * account and device records and hands them, along with the raw phone and password, to a
 * LoginListener. saveLoginInfo and bindListeners are package-private helpers: one stores the
 * credentials in default preferences, the other requests the classroom list.
 */
package com.wt.tutor.ui.actualize.activities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.umeng.message.PushAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.mobile.StringResourceIds;
import com.wt.tutor.model.DeviceInfo;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.display.activities.LoginActivity;
import com.wt.tutor.util.CharUtil;
import com.wt.tutor.util.DeviceUtil;

import org.prilarex.utils.base.VStringUtil;

public class WLoginActivity extends LoginActivity {
	@Override
	protected void onForgetPassword() {
		startActivity(WForgetPasswordActivity.class);
	}
	
	@Override
	protected void onLogin(String phoneNumber, String password) {
		if (VStringUtil.isNullOrEmpty(phoneNumber)) {
			showToast(getString(ResourceIds.txt_phone_number));
		} else if (VStringUtil.isNullOrEmpty(password)) {
			showToast(getString(ResourceIds.txt_login_password));
		} else {
			char[] chars = password.toCharArray();
			
			// Only the last character is checked, so "abc " is rejected while " abc" passes; the
			// array is never empty here, because an empty password was rejected above.
			if (CharUtil.isWhitespaceChar(chars[chars.length - 1])) {
				showToast(getString(ResourceIds.n_password_have_space_input_again));
			} else {
				requestLogin(phoneNumber, password);
			}
		}
	}
	
	@Override
	protected void onRegister() {
		startActivity(WRegisterFirstActivity.class);
	}
	
	@Override
	protected boolean onBackKeyClick() {
		// Back on this screen closes every activity and then ends the process, and it consumes the
		// key event.
		finishAll();

		System.exit(0);
		
		return true;
	}

	private void requestLogin(final String phoneNumber, final String password) {
		UserAccount userAccount = new UserAccount();
		userAccount.setPhone(phoneNumber);
		userAccount.setPassword(password);
		
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setModel(DeviceUtil.model);
		deviceInfo.setRelease(DeviceUtil.version);
		// The listener is given this activity twice along with the raw phone and password.
		WGlobal.getStudentReqManager().login("h", userAccount, deviceInfo, new LoginListener(this, this, phoneNumber, password));
	}
	
	final void saveLoginInfo (String phoneNumber, String password){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sp.edit();
		// The logged-in flag, phone and password are written under keys taken from string
		// resources, and commit writes them synchronously.
		editor.putBoolean(getContext().getString(StringResourceIds.isLogin), true);
		editor.putString(getContext().getString(StringResourceIds.phone), phoneNumber);
		editor.putString(getContext().getString(StringResourceIds.password), password);
		
		editor.commit();
	}

	final void bindListeners() {
		// Requests the classroom list with arguments 0 and 20, with this activity as both listener
		// arguments.
		WGlobal.getStudentReqManager().requestClassRoomList("h", 0, 20, new ClassRoomListListener(this, this));
	}
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
