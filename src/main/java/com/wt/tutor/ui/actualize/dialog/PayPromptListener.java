/*
 * Tapping the pay prompt stores false in default shared preferences, under the key named by the
 * isCard string resource, and then dismisses the dialog.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.wt.tutor.ResourceIds;

class PayPromptListener implements View.OnClickListener {
		
	final PayPromptDialog dialog;
	
	PayPromptListener(PayPromptDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
		SharedPreferences.Editor sp = prefs.edit();
		sp.putBoolean(dialog.getContext().getString(ResourceIds.isCard), false);
		// commit writes synchronously, so the flag is persisted before the dialog closes.
		sp.commit();
		dialog.dismiss();
	}
}
