/*
 * Loads a further page of question notes for WQuestionNoteListActivity. A toast shows when it
 * starts. A success appends the returned records to the global question list, advances the page
 * offset, ends the load-more state and toasts. A failure stops loading and toasts.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.ClassroomRecordList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

//问题的添加业务
class QuestionNoteAddTaskListener extends AVMobileTaskListener {

	final WQuestionNoteListActivity activity;

	QuestionNoteAddTaskListener(WQuestionNoteListActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	@Override
	public void taskStarted() {
		activity.showToast(activity.getString(ResourceIds.txt_note_loading));
	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		 activity.stopLoading();
		activity.showToast(activity.getString(ResourceIds.txt_note_fail));
	}

	//成功
	@Override
	protected void onSucceed(VReqResultContext result) {
		ClassroomRecordList qsList = result.getArgModel(0, new ClassroomRecordList());
		// The records are appended, not replaced, so earlier pages stay in the global list.
		WGlobal.getStudentQuestionList().addAll(qsList);
		// The offset grows by a fixed 20: after a first load sets it to 20, one added page gives
		// 40, whatever the number of records returned.
		activity.pageSize = activity.pageSize + 20;
		activity.onLoadMoreComplete();
		activity.showToast(activity.getString(ResourceIds.txt_note_success));
	}
}
