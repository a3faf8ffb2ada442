package com.wt.tutor.ui.display.activities;

import android.widget.Button;
import android.widget.EditText;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

/**
 * Login form that only binds views and buttons. Subclasses implement login, password recovery and
 * registration.
 */
public abstract class LoginActivity extends BaseActivity {
	/**
	 * These are package-private so LoginClickListener can read the typed values.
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
		TitleBar.setTitle(this,this.getString(ResourceIds.title_login), false);
		// Runs after onLoadingView has looked up the buttons, so none is null here.
		bindListeners();
	}

	
}
