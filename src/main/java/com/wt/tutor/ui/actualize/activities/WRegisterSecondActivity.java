/*
 * Second registration step. submitRegister checks the nickname, password, class and area in a
 * fixed order, and the first failure shows one message and stops. Once everything passes, it sends
 * a register request with the account, the stored security value, the app type and the
 * verification code. RegisterCompleteListener receives the phone and password. The package-private
 * helpers send login, device registration and classroom list requests, and save login details to
 * shared preferences.
 */
package com.wt.tutor.ui.actualize.activities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.AddressInfo;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.DeviceInfo;
import com.wt.tutor.model.DeviceRegistration;
import com.wt.tutor.model.SecurityInfo;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.display.activities.RegisterSecondActivity;
import com.wt.tutor.util.CharUtil;
import com.wt.tutor.util.ChineseUtil;
import com.wt.tutor.util.DeviceUtil;
import com.wt.tutor.util.DialogLauncher;
import com.wt.tutor.util.NetworkUtil;

import org.prilarex.utils.base.VStringUtil;

public class WRegisterSecondActivity extends RegisterSecondActivity {

	final void registerListeners(){
		// Requests the classroom list with arguments 0 and 20; the result goes to
		// ClassroomListLoadListener.
		WGlobal.getStudentReqManager().requestClassRoomList("h", 0, 20, new ClassroomListLoadListener(this, this));
	}
	final void loginAccount(String phone, String psd){
		UserAccount userAccount = new UserAccount();
		userAccount.setPhone(phone);
		userAccount.setPassword(psd);
		DeviceInfo deviceInfo = new DeviceInfo();
		// Model and release come from DeviceUtil's static fields, not from the account.
		deviceInfo.setModel(DeviceUtil.model);
		deviceInfo.setRelease(DeviceUtil.version);
		WGlobal.getStudentReqManager().login("h", userAccount, deviceInfo, new LoginTaskListener(this, this, userAccount,
				phone, psd));
	}
	final void bindClickListeners() {
		String mac = NetworkUtil.getMacAddress(this);
		DeviceRegistration deviceRegistration = new DeviceRegistration();
		deviceRegistration.setMac(mac);
		Log.d("WRegisterSecondActivity", "mac : " + mac);
		// Registers the device under its MAC address.
		WGlobal.getStudentReqManager().registerDevice( "h", deviceRegistration, new RegisterLogListener(this, this));
	}
	final void saveLoginInfo(String phone, String password) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		// Stores the logged-in flag, phone and password under keys taken from string resources;
		// commit writes synchronously before returning.
		editor.putBoolean(getContext().getString(com.wt.tutor.mobile.StringResourceIds.isLogin), true);
		// Save phone and password
		editor.putString(getContext().getString(com.wt.tutor.mobile.StringResourceIds.phone), phone);
		editor.putString(getContext().getString(com.wt.tutor.mobile.StringResourceIds.password), password);
		editor.commit();
	}
	@Override
	protected void submitRegister(String nick, String password, String province, String classroom, AddressInfo addressInfo, String phone,
			String code) {
		// getBytes uses the platform default charset, so any character that encodes to more than
		// one byte, such as a Chinese character under UTF-8, makes the byte count larger and
		// rejects the password. This check runs before the empty check, so a null password throws
		// here.
		if (password.getBytes().length != password.length()) {
			showToast(getString(com.wt.tutor.ResourceIds.n_password_is_chinese));
			return;
		}else if (VStringUtil.isNullOrEmpty(nick)) {
			DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.n_place_input_nick_name)});
			return;
		}else if(!ChineseUtil.isChineseOnly(nick)){
			DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.n_must_use_chinese)});
			return;
		}else if (nick.trim().length()> 6){
			DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.n_nick_name_less_than_six)});
			return;
		}else if (VStringUtil.isNullOrEmpty(password)) {
			DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.n_place_input_password)});
			return;
		}else if (password.length()<6){
			DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.n_password_greater_than_six)});
			return;
		}else {
			// Here the password is non-empty and at least six characters long, so ch is never
			// empty; only a trailing whitespace character is rejected.
			char[] ch = password.toCharArray();
			if (CharUtil.isWhitespaceChar(ch[ch.length-1])){
				DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.n_password_have_space_input_again)});
			}else if (VStringUtil.isNullOrEmpty(classroom)) {
				DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.n_place_input_class)});
				return;
			}else {
				if (VStringUtil.isNullOrEmpty(province)) {
					DialogLauncher.showMessage(this, new String[]{getString(com.wt.tutor.ResourceIds.txt_dialog_default),getString(com.wt.tutor.ResourceIds.n_place_input_area)});
					return;
				} else {
					// The value is split on "/" into province then city; without a "/" there is
					// only one element and reading address[1] throws
					// ArrayIndexOutOfBoundsException, and any parts after the second are ignored.
					final String address[] = province.split("/");
					province = address[0];
					String city = address[1];
					UserAccount userAccount = new UserAccount();
					userAccount.setPhone(phone);
					userAccount.setNickname(nick);
					userAccount.setPassword(password);
					userAccount.setProvince(province);
					userAccount.setCity(city);

					// The grade sent is the stored grade plus one, so 0 becomes 1; a grade of -1
					// or a null addressInfo also gives 1.
					if (addressInfo != null) {
						if (addressInfo.getGrade() == -1) {
							userAccount.setGrade(1);
						} else {
							userAccount.setGrade(addressInfo.getGrade() + 1);
						}
					} else {
						userAccount.setGrade(1);
					}
					SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
					// The same preference value that the first step compared the code against.
					String getCode = preferences.getString(getString(com.wt.tutor.ResourceIds.security), "0000");
					SecurityInfo securityInfo = new SecurityInfo();
					securityInfo.setSecurity(getCode);
					WGlobal.getStudentReqManager().register("h", userAccount, securityInfo, WGlobal.getAppType(this),code,
							new RegisterCompleteListener(this, this, phone, password));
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
