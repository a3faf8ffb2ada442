/*
 * Handles a refresh of question notes. A toast shows when it starts. A success replaces the global
 * question list, resets the page offset to 20 and calls onRefreshComplete with the flag given at
 * construction. A failure calls onLoadFailed.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.ClassroomRecordList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class QuestionNoteRefreshTaskListener extends AVMobileTaskListener{

	final WQuestionNoteListActivity activity;

	/**
	 * This flag is passed unchanged to onRefreshComplete.
	 */
	final boolean refreshFirst;

	QuestionNoteRefreshTaskListener(WQuestionNoteListActivity activity, IVSurface surface, boolean refreshFirst) {
		super(surface);
		this.activity = activity;
		this.refreshFirst = refreshFirst;

	}

	@Override
	public void taskStarted() {
		activity.showToast(activity.getString(ResourceIds.txt_note_refresh));
	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		activity.onLoadFailed();
	}

	//成功
	@Override
	protected void onSucceed(VReqResultContext result) {
		ClassroomRecordList myfields =result.getArgModel(0, new ClassroomRecordList());
		// The list is stored before onRefreshComplete is called, so the activity completes its
		// refresh against the new list rather than the old pages.
		WGlobal.setStudentQuestionList(myfields);
		// The next page follows the first page again.
		activity.pageSize = 20;
		activity.onRefreshComplete(refreshFirst);
	}
}
