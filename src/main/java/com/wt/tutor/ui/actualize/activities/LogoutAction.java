/*
 * Runs when the user confirms logout on the settings screen. It clears the saved login state,
 * drops the global student and goes back to the login screen.
 */
package com.wt.tutor.ui.actualize.activities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class LogoutAction implements ConfirmCallback {
	final WSettingActivity activity;

	LogoutAction(WSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(activity.getContext()).edit();
		editor.remove(activity.getString(ResourceIds.isLogin));
		editor.remove(activity.getString(ResourceIds.phone));
		editor.remove(activity.getString(ResourceIds.password));
		editor.commit();
		WGlobal.setStudent(null);
		// Listeners are removed and every activity is finished before the login screen starts, so
		// no earlier screen stays beneath it.
		activity.removeListeners();
		activity.finishAll();
		activity.startActivity(WLoginActivity.class);
	}
}
