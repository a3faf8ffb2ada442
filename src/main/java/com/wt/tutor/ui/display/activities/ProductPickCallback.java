/*
 * Adapts PasswordSaveCallback for the password dialog: each savePassword call is passed, with its
 * student and old password unchanged, to the settings activity's onProductSelected.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.model.UserAccount;
import com.wt.tutor.ui.display.dialogs.PasswordSaveCallback;

class ProductPickCallback implements PasswordSaveCallback {
    final ProductPickClickListener ProductPickClickListener;

    ProductPickCallback(ProductPickClickListener listener) {
        this.ProductPickClickListener = listener;
    }

    @Override
    public void savePassword(UserAccount student, String oldPassword) {
        ProductPickClickListener.activity.onProductSelected(student, oldPassword);
    }
}
