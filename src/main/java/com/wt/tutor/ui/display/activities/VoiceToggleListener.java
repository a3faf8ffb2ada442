/*
 * Saves the voice switch's new checked state under "isVoice" and swaps the switch background to
 * match: the up drawable when on, the off drawable when off.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.wt.tutor.DrawableIds;

class VoiceToggleListener implements OnCheckedChangeListener{
	final MessageSettingActivity activity;
	VoiceToggleListener(MessageSettingActivity activity){
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each change is written to preferences at once through saveSetting's commit, and the key
		// matches the one MessageSettingActivity reads at load.
		if(isChecked){
			activity.saveSetting("isVoice", true);
			activity.voiceToggle.setBackgroundResource(DrawableIds.mother_switch_up);
		}else{
			activity.saveSetting("isVoice", false);
			activity.voiceToggle.setBackgroundResource(DrawableIds.mother_switch_off);
		}
	}
}
