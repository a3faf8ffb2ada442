/*
 * Base for the login screen. It finds the account and password fields and three buttons, and wires
 * each button to a small listener class that calls back into the abstract onLogin,
 * onForgetPassword or onRegister. It can also open an error dialog on arrival. The views must be
 * found in onLoadingView before onLoadedView binds listeners to them.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.Button;
import android.widget.EditText;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.util.ErrorDialogs;

import org.prilarex.utils.base.VParamKey;

public abstract class LoginActivity extends BaseActivity {
	/**
	 * A refused auto-login on the splash hands its error code and description to this screen.
	 */
	public static final VParamKey<Integer> errorCodeKey = new VParamKey<Integer>(0);
	public static final VParamKey<String> errorKey = new VParamKey<String>(null);

	/**
	 * Package-visible so LoginClickListener can read both fields; the values it passes on are
	 * trimmed.
	 */
	EditText accountEdit;
	EditText passwordEdit;
	public Button loginButton;
	private Button forgetButton;
	private Button registerButton;
	
	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.login);
		accountEdit = ((EditText) findViewById(ViewIds.et_account));
		passwordEdit = ((EditText) findViewById(ViewIds.et_password));
		loginButton = ((Button) findViewById(ViewIds.btn_login));
		forgetButton = ((Button) findViewById(ViewIds.btn_forget));
		registerButton = ((Button) findViewById(ViewIds.btn_register));
	}

	private void bindListeners() {
		loginButton.setOnClickListener(new LoginClickListener(this));
		forgetButton.setOnClickListener(new ForgetPasswordClickListener(this));
		registerButton.setOnClickListener(new RegisterClickListener(this));
	}
	
	protected abstract void onLogin(String account, String password);

	protected abstract void onForgetPassword();

	protected abstract void onRegister();

	@Override
	protected void onLoadedView() {
		// The last argument here is false, where the other screens in this package pass true.
		TitleBar.setTitle(this,this.getString(ResourceIds.title_login), false);
		bindListeners();
		// The dialog appears only when an error description was transmitted; an error code alone,
		// without a description, shows nothing.
		if (getTransmitData(errorKey) != null) {
			// Posted: dialogs open on the top activity, which this screen is once resumed.
			postRunnable(new Runnable() {
				@Override
				public void run() {
					ErrorDialogs.showError(getTransmitData(errorCodeKey), getTransmitData(errorKey), LoginActivity.this);
				}
			});
		}
	}

	
}
