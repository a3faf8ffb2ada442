/*
 * Settings screen with two switches, voice and shake, stored as booleans under "isVoice" and
 * "isShake" in the private "config" preferences; both default to true. onLoadingView reads the
 * stored values and sets each switch's checked state and background. onLoadedView then attaches
 * VoiceToggleListener and ShakeToggleListener, which write changes back through saveSetting.
 */
package com.wt.tutor.ui.display.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.ToggleButton;

import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

public abstract class MessageSettingActivity extends BaseActivity {
	ToggleButton voiceToggle,shakeToggle;
	private boolean voiceOn,shakeOn;
	private SharedPreferences preferences;
	private Intent changeIntent;
	private void bindToggles(){
		voiceToggle.setOnCheckedChangeListener(new VoiceToggleListener(this));
		shakeToggle.setOnCheckedChangeListener(new ShakeToggleListener(this));
	}

	/**
	 * Opens the same "config" file on each call and writes one boolean; commit writes
	 * synchronously before returning.
	 */
	final void saveSetting(String preferenceName,boolean b){
		SharedPreferences shared = getContext().getSharedPreferences("config",Context.MODE_PRIVATE);
		Editor edit = shared.edit();
		edit.putBoolean(preferenceName, b);
		edit.commit();
	}


	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this, "设置", true);
		// Listeners must be bound after the stored states are applied; if bound earlier,
		// setChecked would fire them and write the loaded values straight back.
		bindToggles();
	}

	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.message_setting);
		voiceToggle = (ToggleButton)findViewById(ViewIds.tb_mother_voice);
		shakeToggle = (ToggleButton) findViewById(ViewIds.tb_mother_shake);
		preferences = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
		shakeOn = preferences.getBoolean("isShake", true);
		voiceOn = preferences.getBoolean("isVoice", true);
		// The switches start in the stored state, so the first tap turns a setting over.
		shakeToggle.setChecked(shakeOn);
		voiceToggle.setChecked(voiceOn);
		// The up drawable marks on and the off drawable marks off, the same pairing the toggle
		// listeners use later.
		if(shakeOn){
			shakeToggle.setBackgroundResource(DrawableIds.mother_switch_up);
		}else{
			shakeToggle.setBackgroundResource(DrawableIds.mother_switch_off);
		}
		if(voiceOn){
			voiceToggle.setBackgroundResource(DrawableIds.mother_switch_up);
		}else{
			voiceToggle.setBackgroundResource(DrawableIds.mother_switch_off);
		}
		changeIntent = new Intent("has_change");
	}
}
