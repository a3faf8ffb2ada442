/*
 * Two-button dialog with a no-remind checkbox. onViewReady looks up the views, sets the title, and
 * opens a default shared preferences editor on the context from CONTEXT_PARAM. It then binds the
 * close, share and checkbox listeners.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVDialog;
import org.prilarex.utils.base.VParamKey;

public class WinterDialog extends AVDialog {

	/**
	 * Must be set, because the preferences editor is built from this context.
	 */
	public static final VParamKey<Context> CONTEXT_PARAM = new VParamKey<Context>(null);
	private TextView titleView;
	private Button oneButton;
	private Button twoButton;
	private CheckBox noRemindCheck;

	/**
	 * Package-visible so WinterCheckListener can write through it. It is created in onViewReady,
	 * before the listeners are bound.
	 */
	SharedPreferences.Editor prefsEditor;
	private Context appContext;
	
	private void bindListeners() {
		oneButton.setOnClickListener(new WinterCloseListener(this));
		twoButton.setOnClickListener(new WinterShareListener(this));
		noRemindCheck.setOnCheckedChangeListener(new WinterCheckListener(this));
	}

	@Override
	protected void onInit() {
		super.onInit();
		setContentView(LayoutIds.winter_dialog);
	}

	@Override
	protected void onViewReady() {
		titleView = (TextView) findViewById(ViewIds.txt_title);
		oneButton = (Button) findViewById(ViewIds.btn_one);
		twoButton = (Button) findViewById(ViewIds.btn_two);
		noRemindCheck = (CheckBox) findViewById(ViewIds.cek_dialog);
		noRemindCheck.setButtonDrawable(DrawableIds.cb_dialog);
		titleView.setText(getResources().getString(ResourceIds.title_winter));
		appContext = getParam(CONTEXT_PARAM);
		// The editor must exist before the checkbox listener can fire, so it is created ahead of
		// bindListeners.
		prefsEditor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
		bindListeners();
	}

}
