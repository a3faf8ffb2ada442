/*
 * Tells the server once that the current student has entered the classroom, using a boolean in the
 * default shared preferences as a guard. The flag is written only in the success callback, so a
 * failed or unfinished request leaves it false and the next call sends the update again.
 */
package com.wt.tutor.utillites;

import android.content.Context;
import android.preference.PreferenceManager;

import com.wt.tutor.R;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.WEnterClassroom;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVActivity;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

public class WEnterRoomUtil {

    public static void enterRoom(final Context context, IVActivity avActivity) {
        // A missing key reads as false, so the first call on a fresh install always sends the
        // request.
        boolean isEnterRoom = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.isEnterClassroom),false);
        if(!isEnterRoom){
            WEnterClassroom enterClassroom =new WEnterClassroom();
            enterClassroom.setStudentId(WGlobal.getStudent().getId());
            enterClassroom.setEnterClassroom(1);
            WGlobal.getReqManager().replaceRoom("h", enterClassroom,new AVMobileTaskListener(avActivity) {
                @Override
                protected void taskSucceed(VReqResultContext succeedContext) {
                    System.out.println("更新教室状态成功");
                    // commit() writes synchronously, so the flag is stored before this callback
                    // returns.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(R.string.isEnterClassroom), true).commit();
                }

                @Override
                protected void taskFailed(int errorCode, String message, VReqResultContext failedContext) {
                    // Failure only logs and leaves the flag untouched, which allows a retry on the
                    // next call.
                    System.out.println("更新教室状态失败:  "+message);
                }

                @Override
                public void taskStarted() {

                }
            });
        }
    }

}
