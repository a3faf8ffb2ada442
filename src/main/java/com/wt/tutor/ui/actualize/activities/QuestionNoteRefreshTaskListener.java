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
	 * This flag is passed unchanged to onQuestionsRefreshed.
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
	protected void a(int code, String s, VReqResultContext result) {
		// On failure the global list is left unchanged.
		activity.onQuestionRefreshFailed();
	}

	//成功
	@Override
	protected void a(VReqResultContext result) {
		ClassroomRecordList myfields =result.a(0, new ClassroomRecordList());
		// A refresh replaces the whole global list, dropping pages appended earlier.
		WGlobal.setStudentQuestionList(myfields);
		activity.onQuestionsRefreshed(refreshFirst);
	}
}
