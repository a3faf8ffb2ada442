/*
 * Opens the record list screen with fetched data. On success, the TalkBillList from argument 0 is
 * packed under WRecordListActivity.recordKey and passed in the intent that starts
 * WRecordListActivity. On failure, ErrorDialogs shows the code and message.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.core.LoadingTaskListener;
import com.wt.tutor.model.TalkBillList;
import com.wt.tutor.util.ErrorDialogs;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.utils.base.VParams;

class RecordListTaskListener extends LoadingTaskListener {

	final WPersonalActivity activity;

	RecordListTaskListener(WPersonalActivity activity, IVSurface surface) {
		super(surface);
		this.activity = activity;
	}

	//成功
	@Override
	protected void onSucceed(VReqResultContext result) {
		TalkBillList tList = result.getArgModel(0, new TalkBillList());
		Log.d("WPersonalActivity", "" + tList);
		// The list travels as transmit data in the intent rather than through WGlobal, so the new
		// screen gets exactly this result.
		VParams params = activity.createTransmitData(WRecordListActivity.recordKey, tList);
		activity.startActivity(activity.createIntent(WRecordListActivity.class, params));
	}

	//失败
	@Override
	protected void onFailed(int code, String s, VReqResultContext result) {
		ErrorDialogs.showError(code,s,activity);
	}
}
