/*
 * Runnable that TeacherRoomListActivity.checkShowTip posts on the first load when no listed
 * teacher is online. It shows a message dialog titled with the default dialog string, whose body
 * is the app name followed by fixed answer-hours text.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.R;
import com.wt.tutor.util.DialogLauncher;

class AnswerTimeTipTask implements Runnable {
	final TeacherRoomListActivity activity;

	AnswerTimeTipTask(TeacherRoomListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		DialogLauncher.showMessage(activity,
				new String[] {
						((TeacherRoomListActivity) activity).getResources().getString(
								R.string.txt_dialog_default),
						((TeacherRoomListActivity) activity)
								.getString(R.string.app_name)
								+ "答疑时间为:"
								+ "\n    周一至周五17点至23点,周六日9点至23点。"
								+ "\n晚点再上来学习吧。" });

	}

}
