/*
 * Handles the result of the avatar upload request for WModifyUserInfoActivity. On success it takes
 * the user model returned by the server and copies its head, name, nickname, province, city and
 * grade onto the student held in WGlobal. It then restores phone and password from the default
 * shared preferences, stores the student back in WGlobal and posts the activity's refreshTask to
 * its handler. Failure is only logged.
 */
package com.wt.tutor.ui.actualize.activities;

import android.preference.PreferenceManager;
import android.util.Log;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.UserAccount;
import org.prilarex.comm.request.AVReqTaskListener;
import org.prilarex.comm.request.VReqResultContext;

/**
 * 上传头像 监听
 */

class AvatarUploadListener extends AVReqTaskListener {

    /**
     * The owning screen; onSucceed writes its originalStudent and editedStudent fields and uses
     * its handler and refreshTask.
     */
    final WModifyUserInfoActivity activity;

    AvatarUploadListener(WModifyUserInfoActivity ac) {
        activity = ac;
    }

    @Override
    public void taskStarted() {
        Log.d("AWModifyUserInfoActivity", "开始改头像");
    }

    // request succeeded
    @Override
    protected void onSucceed(VReqResultContext ctx) {
        Log.d("AWModifyUserInfoActivity", "改头像成功");
        activity.originalStudent = ctx.getArgModel(0, new UserAccount());
        activity.editedStudent = WGlobal.getStudent();
        // The head is copied only when the reply has one, so the current avatar stays if the reply
        // lacks it; the other fields are copied without such a check.
        if (activity.originalStudent.hasHead()) {
            activity.editedStudent.setHead(activity.originalStudent.getHead());
        }
        activity.editedStudent.setName(activity.originalStudent.getName());
        activity.editedStudent.setNickname(activity.originalStudent.getNickname());
        activity.editedStudent.setProvince(activity.originalStudent.getProvince());
        activity.editedStudent.setCity(activity.originalStudent.getCity());
        activity.editedStudent.setGrade(activity.originalStudent.getGrade());

        // Phone and password come from preferences rather than from the reply, so the saved login
        // stays on the student; either one is null if its key was never stored.
        String phone = PreferenceManager.getDefaultSharedPreferences(activity).getString(
                activity.getString(ResourceIds.phone), null);
        String password = PreferenceManager.getDefaultSharedPreferences(activity).getString(
                activity.getString(ResourceIds.password), null);
        activity.editedStudent.setPhone(phone);
        activity.editedStudent.setPassword(password);
        WGlobal.setStudent(activity.editedStudent);
        Log.d("AWModifyUserInfoActivity", "m11111111BackStudent = " + activity.editedStudent);
        // Posting through the handler runs refreshTask on the handler's thread after this callback
        // returns, not inside it.
        activity.handler.post(activity.refreshTask);
    }

    // request failed
    @Override
    protected void onFailed(int code, String s, VReqResultContext ctx) {
        Log.d("AWModifyUserInfoActivity", "改头像失败 s = " + s);
    }
}
