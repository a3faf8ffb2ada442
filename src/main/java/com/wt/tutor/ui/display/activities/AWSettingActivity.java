/*
 * Settings screen with three entries: personal data opens the profile editor, change password
 * shows a dialog, and exit is left to the subclass. The dialog gets a listener through transmit
 * data, and that listener hands the student and old password to the abstract modifyPassword, so
 * the subclass does the actual change.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.wt.tutor.R;
import com.wt.tutor.core.WBaseActivity;
import com.wt.tutor.core.WTitleLayoutController;
import com.wt.tutor.model.WStudent;
import com.wt.tutor.ui.actualize.activities.WModifyUserInfoActivity;
import com.wt.tutor.ui.actualize.dialogs.WModifyPasswordDialog;
import com.wt.tutor.ui.display.dialogs.AWModifyPasswordDialog;

import org.prilarex.utils.base.VParams;

public abstract class AWSettingActivity extends WBaseActivity {
	/**个人信息*/
	private RelativeLayout mLayPersonalData;
	/**修改密码*/
	private RelativeLayout mLayPassword;
	/**退出登录*/
	private RelativeLayout mLayExit;
	


	@Override
	protected void onLoadingView() {
		setContentView(R.layout.setting);
	}

	@Override
	protected void onLoadedView() {
		WTitleLayoutController.initTitle(this,
				getString(R.string.txt_setting_title), true);
		
		mLayPersonalData = (RelativeLayout) findViewById(R.id.lay_personal_data);
		mLayPassword = (RelativeLayout) findViewById(R.id.lay_edit_password);
		mLayExit = (RelativeLayout) findViewById(R.id.lay_exit);
		
		onBtnClick();
	}

	private void onBtnClick() {
		mLayPersonalData.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The student is fetched only for logging, and the editor is opened without
				// passing it.
				WStudent student = getStudent();
				Log.d("student", " student = " + student);
				startActivity(WModifyUserInfoActivity.class);
			}
		});
		
		mLayPassword.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The listener only forwards to the outer activity's modifyPassword with the
				// dialog's arguments.
				AWModifyPasswordDialog.IModifyPasswordListener listener = new AWModifyPasswordDialog.IModifyPasswordListener() {

					@Override
					public void onModifyPassword(WStudent student,
							String oldPassword) {
						AWSettingActivity.this.modifyPassword(student , oldPassword);
					}
				};
				// The listener reaches the dialog through the params under KEY_LISTENER, not
				// through a setter.
				VParams params = createTransmitData(WModifyPasswordDialog.KEY_LISTENER , listener);
				WModifyPasswordDialog dialog = new WModifyPasswordDialog();
				
				showDialog(dialog, params);
			}
		});
		
		mLayExit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				onBtnExitClick();
			}
		});
	}

	protected abstract WStudent getStudent();
	
	protected abstract void modifyPassword(WStudent student , String oldPassword);
	
	protected abstract void onBtnExitClick();
}
