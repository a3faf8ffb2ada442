/*
 * Receives the account holding the new password, plus the old password, once
 * ModifyPasswordDialog's checks have all passed.
 */
package com.wt.tutor.ui.display.dialogs;

import com.wt.tutor.model.UserAccount;

public interface PasswordSaveCallback {
    void savePassword(UserAccount account, String oldPassword);
}
