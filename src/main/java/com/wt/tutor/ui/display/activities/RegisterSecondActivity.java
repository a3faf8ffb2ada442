/*
 * Base second page of registration. onLoadedView finds the nickname, password, invite code, zone
 * and grade views. It takes the phone number and verification code from the PARAM_DATA array,
 * attaches the complete, address and grade click listeners, sets fixed default zone and city
 * strings, and subscribes to notifications "1001" and "1002". Subclasses send the collected values
 * through submitRegister.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.AddressInfo;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

import org.prilarex.utils.base.VParamKey;

/**
 * 可继承的RegisterSecondActivity（注册第二页）
 */
public abstract class RegisterSecondActivity extends BaseActivity {
    EditText nicknameEdit;

    EditText passwordEdit;

    private RelativeLayout addressLayout;

    private RelativeLayout gradeLayout;

    private Button completeButton;

    TextView zoneText;

    TextView gradeText;

    String defaultZone;

    String defaultCity;

    String phone;

    private String verifyCode;

    EditText inviteCodeEdit;

    AddressInfo selectedAddress;

    /**
     * Key of the String array transmitted to this activity. Element 0 must be the phone number and
     * element 1 the verification code.
     */
    public static final VParamKey<String[]> PARAM_DATA = new VParamKey<String[]>(null);

    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.register_second);

    }

    @Override
    protected void onLoadedView() {
        TitleBar.setTitle(this, getString(ResourceIds.txt_register), true);

        nicknameEdit = (EditText) findViewById(ViewIds.et_nickname);
        passwordEdit = (EditText) findViewById(ViewIds.et_password);
        addressLayout = (RelativeLayout) findViewById(ViewIds.lay_address);
        gradeLayout = (RelativeLayout) findViewById(ViewIds.lay_grade);
        completeButton = (Button) findViewById(ViewIds.btn_complete);
        zoneText = (TextView) findViewById(ViewIds.txt_zone);
        gradeText = (TextView) findViewById(ViewIds.txt_grade);

        inviteCodeEdit = (EditText) findViewById(ViewIds.et_my_code);

        String[] data = getTransmitData(PARAM_DATA);
        // A null array or one with fewer than two elements throws here, before any listener is
        // attached.
        phone = data[0];
        verifyCode = data[1];
        bindClickListeners();

        defaultZone = "北京";
        defaultCity = "西城";

        registerListeners();

    }

    private void registerListeners() {
        addListener("1001", new TeacherInfoListener(this));
        addListener("1002", new SummaryUpdateListener(this));
    }

    private void bindClickListeners() {
        completeButton.setOnClickListener(new SubmitClickListener2(this));
        addressLayout.setOnClickListener(new ProvinceClickListener(this));
        gradeLayout.setOnClickListener(new GradeClickListener2(this));
    }

    /**
     * 提交注册信息
     */
    protected abstract void submitRegister(String phone, String verifyCode, String nickname, String password,
            AddressInfo address, String zone, String grade);
}
