/*
 * Lets the user change the password. submitPassword checks three inputs, and when every check
 * passes it builds a new UserAccount with the current id and phone and the new password. It hands
 * that account, together with the old password, to the PasswordSaveCallback passed in as a
 * parameter. The old password is compared only with the value stored in the default shared
 * preferences. Each failed check shows one message and leaves the dialog open, and the dialog
 * dismisses itself only after the callback returns.
 */
package com.wt.tutor.ui.display.dialogs;

import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.util.DialogLauncher;

import org.prilarex.mobile.ui.AVDialog;
import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VStringUtil;

public abstract class ModifyPasswordDialog extends AVDialog {
    public static final VParamKey<PasswordSaveCallback> passwordCallbackKey = new VParamKey<PasswordSaveCallback>(null);

    private EditText oldPasswordInput, newPasswordInput, confirmPasswordInput;
    private Button confirmButton, cancelButton;
    private TextView titleView;
    /**
     * Set from passwordCallbackKey in onViewReady. submitPassword calls it without a null check,
     * so the caller must supply one.
     */
    private PasswordSaveCallback callback;

    /**
     * Called twice on success, once for the id and once for the phone.
     */
    abstract public UserAccount getAccountInfo();

    /**
     * The checks run in a fixed order and stop at the first failure: an empty field, a non-ASCII
     * new password, a length under 6, a wrong old password, then a mismatched confirmation. For
     * example, a correct old password with new and confirm both "abc12" fails on length, since 5 <
     * 6, before the confirmation is compared.
     */
    final void submitPassword() {
        String oldPassword = this.oldPasswordInput.getText().toString().trim();
        String newPassword = this.newPasswordInput.getText().toString().trim();
        String confirmPassword = this.confirmPasswordInput.getText().toString().trim();
        if (VStringUtil.isNullOrEmpty(oldPassword)
                || VStringUtil.isNullOrEmpty(newPassword)
                || VStringUtil.isNullOrEmpty(confirmPassword)) {
            DialogLauncher.showMessage(this, new String[]{this.getString(ResourceIds.txt_dialog_default),
                    this.getString(ResourceIds.txt_modify_password_empty)});
        } else {
            // This is null when no password is stored under that key. A non-empty oldPassword then
            // never equals it, and the old-password message is shown.
            String originPassword = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(this.getString(ResourceIds.password), null);
            // the byte count differs from the character count when the password holds non-ASCII characters
            if (newPassword.getBytes().length != newPassword.length()) {
                // This failure shows a toast, while every other failure shows a message dialog.
                this.showToast(this.getString(ResourceIds.n_password_is_chinese));
            } else {
                // Length counts characters after trimming, so leading or trailing spaces do not
                // count toward the six.
                if (newPassword.length() < 6) {
                    DialogLauncher.showMessage(this, new String[]{
                            this.getString(ResourceIds.txt_dialog_default),
                            this.getString(ResourceIds.txt_modify_password_length)});
                    // This branch returns early, while the other failure branches reach the end
                    // through if/else.
                    return;
                }
                if (!oldPassword.equals(originPassword)) {
                    DialogLauncher.showMessage(this, new String[]{
                            this.getString(ResourceIds.txt_dialog_default),
                            this.getString(ResourceIds.txt_modify_password_old)});
                } else {
                    if (!newPassword.equals(confirmPassword)) {
                        DialogLauncher.showMessage(this, new String[]{
                                this.getString(ResourceIds.txt_dialog_default),
                                this.getString(ResourceIds.txt_modify_password_same)});
                    } else {
                        // A fresh account is built, so the callback receives only id, phone and
                        // password set.
                        final UserAccount account = new UserAccount();
                        account.setId(this.getAccountInfo().getId());
                        account.setPhone(this.getAccountInfo().getPhone());
                        account.setPassword(newPassword);
                        this.callback.savePassword(account, oldPassword);
                        // Dismissal does not wait for any result from savePassword, which returns
                        // void.
                        this.dismiss();
                    }
                }
            }
        }
    }

    @Override
    protected void onInit() {
        this.setContentView(LayoutIds.modify_password_dialog);
    }

    @Override
    protected void onViewReady() {
        this.titleView = (TextView) this.findViewById(ViewIds.txt_title);
        this.oldPasswordInput = (EditText) this.findViewById(ViewIds.edit_old_ps);
        this.newPasswordInput = (EditText) this.findViewById(ViewIds.edit_new_ps);
        this.confirmPasswordInput = (EditText) this.findViewById(ViewIds.edit_confirm_ps);
        this.cancelButton = (Button) this.findViewById(ViewIds.btn_one);
        this.confirmButton = (Button) this.findViewById(ViewIds.btn_two);

        this.callback = this.getParam(passwordCallbackKey);
        this.titleView.setText(ResourceIds.txt_modify_password_title);
        this.cancelButton.setOnClickListener(new ModifyPasswordCloseListener(this));
        this.confirmButton.setOnClickListener(new ModifyPasswordSubmitListener(this));
    }
}
