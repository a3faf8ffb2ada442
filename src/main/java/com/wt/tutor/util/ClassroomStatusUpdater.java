/*
 * Sends a one-time notice that the current student has entered a classroom, and skips it once a
 * stored flag shows an earlier send succeeded.
 */
package com.wt.tutor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.StudentEnterRecord;

import org.prilarex.mobile.ui.IVActivity;

public class ClassroomStatusUpdater {
    public ClassroomStatusUpdater() {
    }

    public static void updateClassroomStatus(Context context, IVActivity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isEnterClassroom = preferences.getBoolean(context.getString(ResourceIds.isEnterClassroom), false);
        // The flag defaults to false and is set only by ClassroomStatusListener on success, so
        // calls made before a reply arrives each send another request.
        if(!isEnterClassroom) {
            StudentEnterRecord studentEnterRecord = new StudentEnterRecord();
            // WGlobal.getStudent() must return a student here, or the call fails before anything
            // is sent.
            studentEnterRecord.setStudentId(WGlobal.getStudent().getId());
            studentEnterRecord.setEnterClassroom(1);
            WGlobal.getStudentReqManager().requestEvaluation("h", studentEnterRecord, new ClassroomStatusListener(activity, context));
        }

    }
}
