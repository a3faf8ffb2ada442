/*
 * Password-change dialog whose account is the current student from WGlobal.
 */
package com.wt.tutor.ui.actualize.dialog;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.display.dialogs.ModifyPasswordDialog;

public class StudentDialog extends ModifyPasswordDialog {

	@Override
	public UserAccount getAccountInfo() {
		return WGlobal.getStudent();
	}

}
