/*
 * Checks a one-to-one tutoring application form and, when every field passes, sends it as a
 * registration for the current student through the shared request manager. submitApply checks the
 * fields in a fixed order and stops at the first failure with a toast. After submission,
 * onSubmitComplete opens the grade list in mode 2. A parent application goes on to the province
 * list, while a student application only gets a toast.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.StudentRegistration;
import com.wt.tutor.ui.display.activities.ApplyOneToOneActivity;
import com.wt.tutor.util.PhoneValidator;

import java.util.ArrayList;

import org.prilarex.utils.base.VStringUtil;

public class WApplyOneActivity extends ApplyOneToOneActivity {
	
	@Override
	protected void submitApply(String userType, String userName, String userPhone, String userQQ, 
			String addr, String userGrade, ArrayList<String> userSubject){
		// Only the first failing check shows its message, so the user fixes one field at a time; a
		// phone number that is present but rejected by PhoneValidator gets the same message as an
		// empty one.
		if(userType.equals("") || userType == null)
			showToast(getString(ResourceIds.txt_oto_register_type));
		else if(VStringUtil.isNullOrEmpty(userName))
			showToast(getString(ResourceIds.txt_oto_parent_name));
		else if(userPhone.equals("") || userPhone == null)
			showToast(getString(ResourceIds.txt_oto_parent_phone));
		else if(!PhoneValidator.isValidPhone(userPhone))
			showToast(getString(ResourceIds.txt_oto_parent_phone));
		else if(VStringUtil.isNullOrEmpty(userGrade))
			showToast(getString(ResourceIds.txt_oto_grade));
		else if(VStringUtil.isNullOrEmpty(addr))
			showToast(getString(ResourceIds.txt_oto_address));
		else if(userSubject.size() == 0)
			showToast(getString(ResourceIds.txt_oto_subject));
		else {
			// the QQ number is optional, but must have at least five digits when given
			if(userQQ == null || userQQ.equals(""))
				userQQ = "";
			else if(userQQ.length() < 5) {
				showToast(getString(ResourceIds.true_qq_num));
				return;
			}
			
			// The subject list is flattened with ArrayList.toString, so two subjects A and B are
			// stored as "[A, B]", brackets included.
			final String ts = userSubject.toString();
			
			StudentRegistration registerOTO = new StudentRegistration();
			// The record id comes from the student held in WGlobal, so a student must be set
			// before this runs.
			registerOTO.setRecordId(WGlobal.getStudent().getId());
			registerOTO.setRegisterType(userType);
			registerOTO.setParentName(userName);
			registerOTO.setParentPhone(userPhone);
			registerOTO.setParentQq(userQQ);
			registerOTO.setAddress(addr);
			registerOTO.setGrade(userGrade);
			registerOTO.setSubject(ts);
			registerOTO.setReportType(0);
			Log.d("WApplyOneActivity", "registerOTO = " + registerOTO.toString());
			// The listener is given this activity twice, once for each of its two constructor
			// parameters.
			WGlobal.getStudentReqManager().submitRegistration("h", registerOTO, 
					new ApplyOneTaskListener(this, this));
		}
	}
	
	@Override
	protected void onParentApply(){
		// Passes 2 under the province index key; WModifyUserInfoActivity opens the same screen
		// with 1.
		startActivity(createIntent(WProvinceActivity.class, 
				createTransmitData(WProvinceActivity.PROVINCE_INDEX_KEY, 2)));
	}
	
	@Override
	protected void onStudentApply(){
		showToast(getString(ResourceIds.only_city));
	}
	
	@Override
	protected void onSubmitComplete(){
		// Mode 2 is passed to the grade list here, whereas the profile editor opens it with mode
		// 1.
		startActivity(createIntent(WGradeActivity.class, 
				createTransmitData(WGradeActivity.modeKey, 2)));
	}
}
