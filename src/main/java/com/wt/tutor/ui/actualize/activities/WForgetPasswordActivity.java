/*
 * Checks the phone number entered on the forgot-password screen. If it is non-empty and exactly
 * eleven characters long, it sends the number in a UserAccount to the request manager's password
 * recovery call, with this activity as both arguments of the listener.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.display.activities.ForgetPasswordActivity;

import org.prilarex.utils.base.VStringUtil;

public class WForgetPasswordActivity extends ForgetPasswordActivity {
	
	@Override
	protected void onFindPassword(String phoneNumber) {
		UserAccount account = new UserAccount();
		
		if (VStringUtil.isNullOrEmpty(phoneNumber) || phoneNumber.length() != 11) {
			showToast(getString(ResourceIds.txt_forget_phone));
		} else {
			account.setPhone(phoneNumber);
			WGlobal.getStudentReqManager().findPassword("h", account, new ForgetPasswordSendListener(this, this));
		}
	}
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
