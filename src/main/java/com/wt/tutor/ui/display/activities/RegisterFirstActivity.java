/*
 * Base first page of registration. It collects a phone number and a verification code and runs the
 * 120-second resend countdown. The two click listeners copy the inputs into fields here and hand
 * them to the abstract sendCode and verifyAndNext, together with countdownTask. startCountdown
 * shows the starting value and posts CountdownRunnable, which ticks countdown down on
 * verifyCodeButton until resetVerifyButton restores it.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.Button;
import android.widget.EditText;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

/**
 * 可继承的RegisterFirstActivity（注册第一页）
 */
public abstract class RegisterFirstActivity extends BaseActivity {
    /**
     * Seconds left before the code can be requested again. It starts at 120, CountdownRunnable
     * lowers it, and resetVerifyButton sets it back to 120.
     */
    int countdown = 120;

    private Button nextButton;

    private String getCodeText = "";
    
    EditText phoneEdit;
    
    EditText codeEdit;
    
    String phoneNumber = "";
    
    String verifyCode = "";
    
    /**
     * One shared instance, passed to the subclass and reposted by itself, so there is only one
     * countdown task per activity.
     */
    Runnable countdownTask = new CountdownRunnable(this);
    
    /**
     * Per instance, so CountdownRunnable updates the button found by this activity's onLoadedView.
     */
    Button verifyCodeButton;
    
    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.register_first);
    }

    @Override
    protected void onLoadedView() {
        TitleBar.setTitle(this, getString(ResourceIds.txt_register), true);

        getCodeText = getString(ResourceIds.txt_get_code);

        phoneEdit = (EditText) findViewById(ViewIds.et_phone_number);
        codeEdit = (EditText) findViewById(ViewIds.et_verification);
        nextButton = (Button) findViewById(ViewIds.btn_next);
        verifyCodeButton = (Button) findViewById(ViewIds.btn_verification);

        verifyCodeButton.setText(getCodeText);

        bindClickListeners();
    }

    private void bindClickListeners() {
        nextButton.setOnClickListener(new NextClickListener(this));
        verifyCodeButton.setOnClickListener(new VerificationClickListener(this));
    }

    /**
     * 验证验证码并进入下一页
     */
    protected abstract void verifyAndNext(String phone, String code, Runnable task);
    
    /**
     * 发送验证码到指定手机
     */
    protected abstract void sendCode(String phone, Runnable task);
    
    /**
     * 重置验证码按钮
     */
    public void resetVerifyButton() {
        verifyCodeButton.setText(getString(ResourceIds.txt_get_code_again));
        // Restoring 120 here lets the next startCountdown begin from the full count.
        countdown = 120;
        verifyCodeButton.setEnabled(true);
    }
    
    /**
     * 开始获取验证码计时
     */
    public void startCountdown() {
        verifyCodeButton.setEnabled(false);
        verifyCodeButton.setText(countdown + getString(ResourceIds.second));
        // The first tick comes 1000 ms after the button shows the starting value, e.g. "120"
        // followed by the seconds label.
        postRunnable(countdownTask, 1000);
    }
}
