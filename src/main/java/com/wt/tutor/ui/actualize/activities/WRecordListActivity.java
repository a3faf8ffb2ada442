/*
 * Shows a call record list that the launching screen passes under recordKey. onLoadingView stores
 * it after the base setup, and getRecordList returns that stored value, which is null if it is
 * asked for before then.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.model.TalkBillList;
import com.wt.tutor.ui.display.activities.RecordActivity;

import org.prilarex.utils.base.VParamKey;

public class WRecordListActivity extends RecordActivity{
	public static final VParamKey<TalkBillList> recordKey = new VParamKey<TalkBillList>(null);
	private TalkBillList talkBillList;
	
	@Override
	protected TalkBillList getRecordList(){
		Log.d("AWRecordListActivity", "" + talkBillList);
		return talkBillList;
	}
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		talkBillList = getTransmitData(recordKey);
		Log.d("AWRecordListActivity", "" + talkBillList);
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
