/*
 * Question note list backed by the shared WGlobal.getStudentQuestionList(); every per-row getter
 * indexes that list and casts the item to ClassroomRecord. loadData, loadQuestions and
 * reloadQuestions all request the question list. They differ in the listener that receives the
 * result, and reloadQuestions passes pageSize where the others pass 0. Deleting sends the selected
 * record's id.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.ClassroomRecord;
import com.wt.tutor.ui.display.activities.QuestionNoteActivity;

public class WQuestionNoteListActivity extends QuestionNoteActivity {
	/**
	 * Used only by reloadQuestions, as the third request argument.
	 */
	int pageSize = 20;
	@Override
	protected ClassroomRecord getQuestion(int index) {
		return (ClassroomRecord) WGlobal.getStudentQuestionList().getItem(index);
	}
	@Override
	protected void loadQuestions(boolean refresh) {
		WGlobal.getStudentReqManager().requestQuestionList("h", WGlobal.getStudent().getId(), 0, 20, new QuestionNoteRefreshTaskListener(this, this, refresh));
	}
	@Override
	protected String getTeacherName(int index) {
		return getQuestion(index).getTeacherName();
	}
	@Override
	protected String getDate(int index) {
		// Drops the last two characters of the time string, so a 10-character time becomes its
		// first 8. A string shorter than 2 characters throws StringIndexOutOfBoundsException.
		return getQuestion(index).getTime().substring(0, getQuestion(index).getTime().length() - 2);
	}
	@Override
	protected void loadData() {
		WGlobal.getStudentReqManager().requestQuestionList("h", WGlobal.getStudent().getId(), 0, 20, new QuestionNoteLoadTaskListener(this, this));
	}
	@Override
	protected boolean hasThumbnail(int index) {
		return getQuestion(index).hasThumbnail();
	}
	@Override
	protected int getItemCount() {
		// A null shared list counts as zero rows.
		return WGlobal.getStudentQuestionList() == null ? 0 : WGlobal.getStudentQuestionList().size();
	}
	@Override
	protected String getThumbnail(int index) {
		return getQuestion(index).getThumbnail();
	}
	@Override
	protected void reloadQuestions() {
		WGlobal.getStudentReqManager().requestQuestionList("h", WGlobal.getStudent().getId(), pageSize, 20, new QuestionNoteAddTaskListener(this, this));
	}
	@Override
	protected void deleteQuestion(int index) {
		Log.d("WQuestionNoteActivity", "WGlobal.getStudent().getId() = " + WGlobal.getStudent().getId());
		Log.d("WQuestionNoteActivity", "WGlobal.getStudent().getId() = " + WGlobal.getStudent().getId());
		Log.d("WQuestionNoteActivity", "WGlobal.getStudentQuestionList().get(position).getId() = " + ((ClassroomRecord) WGlobal.getStudentQuestionList().getItem(index)).getId());
		// The record id is read at call time, so the index must still match the row shown.
		WGlobal.getStudentReqManager().deleteQuestion("h", WGlobal.getStudent().getId(), ((ClassroomRecord) WGlobal.getStudentQuestionList().getItem(index)).getId(), new QuestionNoteDeleteTaskListener(this, this));
	}
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
