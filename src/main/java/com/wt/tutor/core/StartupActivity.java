package com.wt.tutor.core;

import android.os.Bundle;

import com.umeng.message.PushAgent;

import org.prilarex.mobile.ui.AVActivity;

/**
 * Launch activity that reports app start to the push agent and then hands control to
 * WGlobal.startAppRunning.
 */
public class StartupActivity extends AVActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PushAgent.getInstance(getContext()).onAppStart();
		WGlobal.startAppRunning();
	}
}
