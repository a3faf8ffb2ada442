/*
 * Handles the reply to the sign-calendar request made by TaskCenterActivity.requestCalendar. On
 * success it opens AWCalendarActivity with the returned sign records and the finish flag passed to
 * the constructor. On failure it only logs the message.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;

import com.wt.tutor.model.SignRecordList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;
import org.prilarex.utils.base.VParams;

class CalendarTaskListener extends AVMobileTaskListener {
    final TaskCenterActivity activity;
    final boolean isSignSuccessNeedFinish;

    CalendarTaskListener(TaskCenterActivity activity, IVSurface context, boolean isNeedFinish) {
        super(context);
        this.activity = activity;
        this.isSignSuccessNeedFinish = isNeedFinish;
    }

    @Override
    protected void onFailed(int code, String s, VReqResultContext ctx) {
        Log.d("AWTaskCenterActivity", "获取失败 s = " + s);
    }

    @Override
    protected void onSucceed(VReqResultContext ctx) {
        // The first result argument is read into a new SignRecordList model.
        SignRecordList signRecordList = ctx.getArgModel(0, new SignRecordList());
        // The records go under signInfoKey and the flag under signSuccessKey, and
        // AWCalendarActivity reads both back. SignStatusRefresher sets the flag to true after a
        // successful sign-in.
        VParams param = activity.createTransmitData(AWCalendarActivity.signInfoKey, signRecordList);
        param.set(AWCalendarActivity.signSuccessKey, isSignSuccessNeedFinish);
        activity.startActivity(activity.createIntent(AWCalendarActivity.class, param));
    }

    @Override
    public void taskStarted() {
        Log.d("AWTaskCenterActivity","开始签到");
    }
}
