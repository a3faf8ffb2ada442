/*
 * Saves the shake switch's new checked state under "isShake" and swaps the switch background to
 * match: the up drawable for on, the off drawable for off.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.wt.tutor.DrawableIds;

class ShakeToggleListener implements OnCheckedChangeListener{
	final MessageSettingActivity activity;
	ShakeToggleListener(MessageSettingActivity activity){
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The key must match the one MessageSettingActivity reads at load, or the saved value
		// would not be picked up.
		if(isChecked){
			activity.saveSetting("isShake", true);
			activity.shakeToggle.setBackgroundResource(DrawableIds.mother_switch_up);
		}else{
			activity.saveSetting("isShake", false);
			activity.shakeToggle.setBackgroundResource(DrawableIds.mother_switch_off);
		}
	}
}
