/*
 * Edits the current student's profile. The getters feed the inherited form from the student held
 * in WGlobal, and saveProfile checks the edits and uploads them. The nickname checks run before
 * the name checks, and the first failure stops everything with a message dialog. Only after both
 * pass is a new UserAccount built from the form, the stored id, grade and head, and sent with the
 * chosen image to updateStudent. The address and grade pickers open WProvinceActivity and
 * WGradeActivity in mode 1.
 */
package com.wt.tutor.ui.actualize.activities;

import android.os.Handler;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.display.activities.ModifyUserInfoActivity;
import com.wt.tutor.util.ChineseUtil;
import com.wt.tutor.util.DialogLauncher;

import java.io.File;

import org.prilarex.utils.base.VStringUtil;

public class WModifyUserInfoActivity extends ModifyUserInfoActivity {
	UserAccount originalStudent;
	UserAccount editedStudent;
	
	/**
	 * WGlobal is read on every call, so each getter reflects the student stored there at that
	 * moment, not a snapshot.
	 */
	private UserAccount currentStudent(){
		return WGlobal.getStudent();
	}
	
	@Override
	public void saveProfile(File imageFile, String nickname, String name, String address, int grade) {
		// Turns true as soon as one dialog is shown, so the later check groups are skipped and at
		// most one message appears.
		boolean reminder = false;
		
		if (VStringUtil.isNullOrEmpty(nickname)) {
			DialogLauncher.showMessage(this, new String[] {getString(ResourceIds.txt_dialog_default), getString(ResourceIds.n_place_input_nick_name)});
			reminder = true;
		} else {
			if (!ChineseUtil.isChineseOnly(nickname)) {
				DialogLauncher.showMessage(this, new String[] {getString(ResourceIds.txt_dialog_default), getString(ResourceIds.n_must_use_chinese)});
				reminder = true;
			} else {
				// The length is counted after trimming, so six Chinese characters with surrounding
				// spaces pass, while seven fail.
				if (nickname.trim().length() > 6) {
					DialogLauncher.showMessage(this, new String[] {getString(ResourceIds.txt_dialog_default), getString(ResourceIds.n_nick_name_less_than_six)});
					reminder = true;
				}
			}
		}
		
		// The name checks mirror the nickname checks: required, Chinese only, and at most six
		// characters after trimming.
		if (!reminder) {
			if (VStringUtil.isNullOrEmpty(name)) {
				DialogLauncher.showMessage(this, new String[] {getString(ResourceIds.txt_dialog_default), getString(ResourceIds.n_place_input_true_name)});
				reminder = true;
			} else {
				if (!ChineseUtil.isChineseOnly(name)) {
					DialogLauncher.showMessage(this, new String[] {getString(ResourceIds.txt_dialog_default), getString(ResourceIds.n_must_use_chinese1)});
					reminder = true;
				} else {
					if (name.trim().length() > 6) {
						DialogLauncher.showMessage(this, new String[] {getString(ResourceIds.txt_dialog_default), getString(ResourceIds.n_true_name_less_than_six)});
						reminder = true;
					}
				}
			}
		}
		
		if (!reminder) {
			if("".equals(nickname))
				nickname = getNickname();
			
			if("".equals(name))
				name = getTrueName();
			
			UserAccount student = new UserAccount();
			
			student.setId(WGlobal.getStudent().getId());
			student.setNickname(nickname);
			student.setName(name);
			
			// address is given as "province/city"
			String[] addressDetail = address.split("/");
			
			// The address must contain at least one slash; for "A/B/C" the province is A and the
			// city B, and anything further is dropped.
			student.setProvince(addressDetail[0]);
			student.setCity(addressDetail[1]);
			// A grade of 0 keeps the stored grade; for example, 0 with a stored grade of 3 sends
			// 3, while 5 sends 5.
			student.setGrade(grade == 0 ? WGlobal.getStudent().getGrade() : grade);
			// The stored head value is copied into the new record only when the student has one.
			if (currentStudent().hasHead()) {
				student.setHead(currentStudent().getHead());
			}
			
			// imageFile must be non-null on entry, since its path is inspected just below.
			Log.d("AWModifyUserInfoActivity", "file = " + imageFile);
			
			// the default head image is not uploaded
			if (imageFile.getPath().contains("def_head")) {
				imageFile = null;
			}
			
			Log.d("AWModifyUserInfoActivity", "student = " + student);
			
			// The image argument is null when the default head was chosen; AvatarUploadListener
			// gets only this activity.
			WGlobal.getStudentReqManager().updateStudent("h", student, imageFile, new AvatarUploadListener(this));
		}
	}
	
	@Override
	protected boolean hasPhoto() {
		return currentStudent().hasHead();
	}
	
	@Override
	protected String getHeadImageName() {
		return currentStudent().getHead();
	}

	@Override
	protected String getTrueName() {
		// A missing name or nickname becomes an empty string, while province, city, grade and head
		// are returned as stored.
		return currentStudent().hasName() ? currentStudent().getName() : "";
	}
	
	@Override
	protected String getProvince() {
		return currentStudent().getProvince();
	}
	
	@Override
	protected String getCity() {
		return currentStudent().getCity();
	}

	@Override
	protected int getGradeIndex() {
		return currentStudent().getGrade();
	}

	@Override
	protected String getNickname() {
		Log.d("AWModifyUserInfoActivity", "getStudent() = " + WGlobal.getStudent());
		
		return currentStudent().hasNickname() ? currentStudent().getNickname() : "";
	}
	
	@Override
	public void onAddressClick() {
		// Mode 1 under the province key distinguishes this caller from the one-to-one application,
		// which passes 2.
		startActivity(createIntent(WProvinceActivity.class, 
    			createTransmitData(WProvinceActivity.PROVINCE_INDEX_KEY, 1)));
	}
	
	@Override
	public void onGradeClick() {
		startActivity(createIntent(WGradeActivity.class, 
    			createTransmitData(WGradeActivity.modeKey, 1)));
	}
	
	@Override
	protected String getCameraPath() {
		return WGlobal.getSDCacheImagePath();
	}
	
	@Override
	protected String getTempImagePath() {
		return WGlobal.getDefHeadFile();
	}
	
	/**
	 * Assigned a new Handler in onLoadingView and null before that.
	 */
	Handler handler = null;
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		Log.d("AWModifyUserInfoActivity", "WGlobal.getStudent() = " + WGlobal.getStudent());
		handler = new Handler();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
	
	/**
	 * Built at construction with this activity; both this field and handler have package access.
	 */
	Runnable refreshTask = new ModifyUserInfoFinishRunnable(this);
}
