/*
 * Handles the result of the classroom-status request sent by ClassroomStatusUpdater, recording
 * success in default shared preferences so the request is not sent again.
 */
package com.wt.tutor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.wt.tutor.ResourceIds;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

final class ClassroomStatusListener extends AVMobileTaskListener {
    /**
     * Stored separately because each callback's own context parameter is a VReqResultContext that
     * hides this field.
     */
    final Context context;

    ClassroomStatusListener(IVSurface surface, Context context) {
        super(surface);
        this.context = context;
    }

    @Override
    public void taskStarted() {
    }

    @Override
    protected void onFailed(int code, String message, VReqResultContext context) {
        // Only logs; the flag stays unset, so the next updateClassroomStatus call sends the
        // request again.
        System.out.println("更新教室状态失败:  " + message);
    }

    @Override
    protected void onSucceed(VReqResultContext context) {
        System.out.println("更新教室状态成功");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // commit writes synchronously; the key is the same resource string the updater reads.
        preferences.edit().putBoolean(this.context.getString(ResourceIds.isEnterClassroom), true).commit();
    }
}
