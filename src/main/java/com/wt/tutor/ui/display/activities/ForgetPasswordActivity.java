/*
 * Abstract forgot-password screen: onLoadedView sets the title, looks up the phone field and the
 * find button, and wires the button to FindClickListener.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.Button;
import android.widget.EditText;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

public abstract class ForgetPasswordActivity extends BaseActivity {

    /**
     * Package-private so FindClickListener can read the entered phone number when the button is
     * tapped.
     */
    EditText phoneEdit;

    private Button findButton;

    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.forget_password);
    }

    @Override
    protected void onLoadedView() {
        TitleBar.setTitle(this, getString(ResourceIds.txt_forget), true);
        phoneEdit = (EditText) findViewById(ViewIds.ed_phone);
        findButton = (Button) findViewById(ViewIds.btn_find);

        findButton.setOnClickListener(new FindClickListener(this));
    }

    protected abstract void onFindPassword(String phone);
}
