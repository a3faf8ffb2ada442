/*
 * Handles the first load of a student's question notes. A success replaces the global question
 * list with argument 0, resets the page offset to 20 and updates the activity's empty view. Start
 * and failure are only logged.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.ClassroomRecordList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//学生的问题
class QuestionNoteLoadTaskListener extends AVMobileTaskListener {

	final WQuestionNoteListActivity activity;

	QuestionNoteLoadTaskListener(WQuestionNoteListActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	public void taskStarted() {
		Log.d("WQuestionNoteActivity", "开始获取问题列表");
	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		Log.d("WQuestionNoteActivity", "getMessageList() fail s = "+s);
	}

	//成功的信息
	@Override
	protected void onSucceed(VReqResultContext result) {
		// The global list is replaced before updateEmptyView reads it.
		WGlobal.setStudentQuestionList(result.getArgModel(0, new ClassroomRecordList()));
		// The next page follows the first page again.
		activity.pageSize = 20;
		activity.updateEmptyView();
		// The list is logged from WGlobal after the store, so the log shows the same list that
		// updateEmptyView just read.
		Log.d("WQuestionNoteActivity", "getMessageList() = "+WGlobal.getStudentQuestionList());
	}
}
