/*
 * Fills in PersonalActivity with app behaviour: navigation targets for the VIP and one-to-one
 * entries, the student taken from WGlobal, and two requests. openRecords asks for the record list
 * through RecordListTaskListener. Each onResume asks for the student's remaining time, which
 * PersonalLeftTimeTaskListener stores and broadcasts.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.UserAccount;

public class WPersonalActivity extends
		com.wt.tutor.ui.display.activities.PersonalActivity {

	@Override
	protected void onInit() {

		super.onInit();

		/* 推送 */
		//开启应用程序
		PushAgent.getInstance(getContext()).onAppStart();


	}

	@Override
	protected void onViewReady() {

		super.onViewReady();

	}

	@Override
	protected void openVipCenter() {

		// The VIP center and VIP purchase entries both open the same WNewPayPurchaseActivity.
		startActivity(WNewPayPurchaseActivity.class);

	}

	@Override
	protected void openVipPurchase() {

		startActivity(WNewPayPurchaseActivity.class);

	}

	@Override
	protected void openOneToOne() {
		startActivity(WQuestionNoteListActivity.class);
	}

	@Override
	protected UserAccount getStudent() {
		Log.d("WPersonalActivity", ""+WGlobal.getStudent());
		return WGlobal.getStudent();
	}

	@Override
	protected void openRecords() {

		// A new UserAccount holding only the global student's id is sent, not the global object
		// itself.
		UserAccount _student = new UserAccount();
		_student.setId(WGlobal.getStudent().getId());
		WGlobal.getStudentReqManager().requestRecordList("h", _student, new RecordListTaskListener(this, this));

	}

	@Override
	public void onResume () {

		super.onResume ();

		new UserAccount().setId(WGlobal.getStudent().getId());
		// This runs on every resume, so the remaining time is fetched again each time the screen
		// returns to the foreground.
		WGlobal.getStudentReqManager().requestAsk("h", WGlobal.getStudent().getId(), new PersonalLeftTimeTaskListener(this, getTopActivity()));
	}
}
