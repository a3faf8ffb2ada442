/*
 * Listens for phone call state changes for the room activity: idle and ringing are only logged,
 * while an off-hook state calls the activity's finishAll.
 */
package com.wt.tutor.ui.actualize.activities;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

class CallStateListener extends PhoneStateListener {

	final WTestTeacherRoomActivity activity;

	CallStateListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		switch (state) {
		case TelephonyManager.CALL_STATE_IDLE:
			Log.d(WTestTeacherRoomActivity.TAG, " idle 电话状态 = " + TelephonyManager.CALL_STATE_IDLE);
			break;
		case TelephonyManager.CALL_STATE_RINGING:
			Log.d(WTestTeacherRoomActivity.TAG, " ringing 电话状态 = " + TelephonyManager.CALL_STATE_RINGING);

			break;
		// Off-hook means a call is now active, so the room activity is shut down through finishAll
		// rather than left running during the call.
		case TelephonyManager.CALL_STATE_OFFHOOK:
			Log.d(WTestTeacherRoomActivity.TAG, " offhook 电话状态 = " + TelephonyManager.CALL_STATE_OFFHOOK);
			activity.finishAll();
			break;
		}
	}
}
