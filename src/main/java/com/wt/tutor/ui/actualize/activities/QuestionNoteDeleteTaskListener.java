/*
 * Reports a question-note delete. Start and failure are only logged, while a success shows a toast
 * and makes WQuestionNoteListActivity reload its data and notify its list.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.ResourceIds;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//问题笔记的删除
class QuestionNoteDeleteTaskListener extends AVMobileTaskListener {

	final WQuestionNoteListActivity activity;

	QuestionNoteDeleteTaskListener(WQuestionNoteListActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	public void taskStarted() {
		Log.d("WQuestionNoteActivity", "开始删除");
	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		// A failure shows nothing to the user; only the message s goes to the log.
		Log.d("WQuestionNoteActivity", "删除失败 s + " + s);
	}

	//成功
	@Override
	protected void onSucceed(VReqResultContext result) {
		// The toast is shown before loadData is called.
		activity.showToast(activity.getString(ResourceIds.txt_question_cancel_success));
		Log.d("WQuestionNoteActivity", "删除成功");
		// The list is reloaded first, then notifyDataChanged runs.
		activity.loadData();
		activity.notifyDataChanged();
	}
}
