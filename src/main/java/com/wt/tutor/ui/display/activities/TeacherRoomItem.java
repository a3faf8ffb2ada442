/*
 * Concrete teacher row that, for each new position, reads that room from the global class room
 * list and runs the base class's bind helpers on it.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.model.TeacherProfile;

class TeacherRoomItem extends BaseTeacherRoomItem {
    final TeacherRoomListActivity activity;
     TeacherRoomItem(TeacherRoomListActivity activity)
    {
        super();
        this.activity = activity;
    }
 
    @Override
    public void onIndexChanged(int pos)
    {
        // The position indexes WGlobal.getClassRoomList() directly, so getCount must not report
        // more rows than that list holds.
        CourseSession courseSession = WGlobal.getClassRoomList().getItem(pos);
        Log.d("12121212","position = "+pos);
        TeacherProfile teacherProfile = courseSession.getTeacher();
        bindTeacherInfo(teacherProfile);
		loadAvatar(teacherProfile, getContext());
        setStarImage(teacherProfile);
      updateStatus(teacherProfile, courseSession);
    }
}
