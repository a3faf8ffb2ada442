/*
 * When run, shows a message dialog on the room activity with two strings from resources: the
 * default dialog text and the volume-low text.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.util.DialogLauncher;

class VolumeLowDialogRunnable implements Runnable {

	final WTestTeacherRoomActivity activity;

	VolumeLowDialogRunnable(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		DialogLauncher
				.showMessage(
						activity,
						new String[] {
								activity.getResources().getString(ResourceIds.txt_dialog_default),
								activity.getResources().getString(ResourceIds.volume_low) });
	}

}
