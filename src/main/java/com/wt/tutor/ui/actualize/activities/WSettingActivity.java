/*
 * Settings screen built around the student account in WGlobal. A password change sends that
 * account and the new password, with ChangePasswordListener receiving the result. Exit opens a
 * two-button confirmation dialog that is given a LogoutAction. Update builds a WUpdate and starts
 * its check straight away.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.core.WUpdate;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.display.activities.SettingsActivity;
import com.wt.tutor.util.DialogLauncher;

/**
 * 设置界面。按钮：退出登录(LogoutAction)、检查更新、修改密码(ChangePasswordListener)。
 */
public class WSettingActivity extends SettingsActivity {

	@Override
	protected UserAccount getProduct() {
		return WGlobal.getStudent();
	}
	@Override
	protected void onProductSelected(UserAccount userAccount, String password) {
		WGlobal.getStudentReqManager().changePassword("h", userAccount, password, new ChangePasswordListener(this, this, userAccount));
	}
	@Override
	protected void onExit() {
		LogoutAction logoutAction = new LogoutAction(this);
		DialogLauncher.showMultiChoice(this, new String[]{getString(com.wt.tutor.ResourceIds.dia_personal_title),getString(com.wt.tutor.ResourceIds.dia_personal_info)}, 
				new String[]{getString(com.wt.tutor.ResourceIds.txt_cancel),getString(com.wt.tutor.ResourceIds.txt_success)}, logoutAction);
	}
	@Override
	protected void onUpdate() {
		// The two flags are the reverse of WSplashActivity's, which passes false first and true
		// last.
		WUpdate wUpdate = new WUpdate(this, true, WGlobal.getAppType(getContext()), false);
		wUpdate.checkUpdate();
	}
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
