/*
 * Stores the no-remind checkbox state under the "isChecked" key, through the dialog's shared
 * preferences editor.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.widget.CompoundButton;

class WinterCheckListener implements CompoundButton.OnCheckedChangeListener {

	final WinterDialog dialog;
	
	WinterCheckListener(WinterDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Both branches write the same key with the current value, so checked stores true and
		// unchecked stores false.
		if (isChecked) {
			dialog.prefsEditor.putBoolean("isChecked", isChecked);
			dialog.prefsEditor.commit();
		} else {
			dialog.prefsEditor.putBoolean("isChecked", isChecked);
			dialog.prefsEditor.commit();
		}
	}

}
