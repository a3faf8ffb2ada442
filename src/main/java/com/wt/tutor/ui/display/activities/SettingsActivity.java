/*
 * Builds the settings screen and leaves the account-specific actions to subclasses through four
 * abstract hooks. The base flow sets the layout in onLoadingView. onLoadedView then finds each
 * row, shows the version name and attaches one listener per row. The listeners call back into
 * getProduct, onProductSelected, onExit and onUpdate, or start a fixed activity.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.UserAccount;

public abstract class SettingsActivity extends BaseActivity {
    private RelativeLayout personalDataLayout;
    private RelativeLayout passwordLayout;
    private RelativeLayout messageSettingLayout;
    private RelativeLayout exitLayout;
    private RelativeLayout updateLayout;
    private RelativeLayout aboutLayout;
    private TextView versionText;

    /**
     * Called by PersonalDataClickListener only to log the current account before opening the edit
     * screen.
     */
    protected abstract UserAccount getProduct();

    /**
     * Receives the account and old password that the password dialog reports through
     * ProductPickCallback.
     */
    protected abstract void onProductSelected(UserAccount student, String oldPassword);

    protected abstract void onExit();

    protected abstract void onUpdate();

    @Override
    protected void onLoadedView() {
        // The true argument is passed through to TitleBar unchanged.
        TitleBar.setTitle(this, getString(ResourceIds.txt_setting_title), true);

        personalDataLayout = (RelativeLayout) findViewById(ViewIds.lay_personal_data);
        passwordLayout = (RelativeLayout) findViewById(ViewIds.lay_edit_password);
        messageSettingLayout = (RelativeLayout) findViewById(ViewIds.lay_message_setting);
        exitLayout = (RelativeLayout) findViewById(ViewIds.lay_exit);
        updateLayout = (RelativeLayout) findViewById(ViewIds.lay_update);
        aboutLayout = (RelativeLayout) findViewById(ViewIds.lay_about);
        versionText = (TextView) findViewById(ViewIds.tv_version_num);
        // The version label is filled from WGlobal.getVersionName.
        versionText.setText(WGlobal.getVersionName(getContext()));

        // Runs after all the findViewById calls above, because each listener is attached to a row
        // found there.
        bindClickListeners();
    }

    @Override
    protected void onLoadingView() {
        // onLoadedView looks up its rows in this layout, so the layout has to be set first.
        setContentView(LayoutIds.setting);
    }

    /**
     * Links each row to its listener. Each listener gets this activity so it can reach the
     * abstract hooks or startActivity.
     */
    private void bindClickListeners() {
        // 个人资料
        personalDataLayout.setOnClickListener(new PersonalDataClickListener(this));
        // 修改密码
        passwordLayout.setOnClickListener(new ProductPickClickListener(this));
        // 消息设置
        messageSettingLayout.setOnClickListener(new MessageSettingClickListener2(this));
        // 退出
        exitLayout.setOnClickListener(new ExitClickListener(this));
        // 检查更新
        updateLayout.setOnClickListener(new UpdateClickListener(this));
        // 关于我们
        aboutLayout.setOnClickListener(new AboutClickListener(this));
    }
}
