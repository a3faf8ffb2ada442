/*
 * Teacher room list screen that fills its list from the global classroom list and loads data
 * through the request manager. A refresh asks for the first 20 rooms. Paging, with or without a
 * subject filter, asks for 20 rooms at nextOffset, and the result listeners advance or reset that
 * offset. Tapping a room checks that the teacher is online and that the room has space for this
 * user before the enter request is sent.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.model.TeacherProfile;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.util.DialogLauncher;

public class TeacherRoomListActivity extends
		com.wt.tutor.ui.display.activities.TeacherRoomListActivity {
	/**
	 * Offset of the next page, in steps of 20. A refresh loads offset 0 with 20 rooms, so paging
	 * starts at 20, then 40, 60 and so on. The "1021" notification, which a refresh's result
	 * sends, resets it.
	 */
	int nextOffset = 20;

	/**
	 * 收到"1021"通知时把分页偏移重置为20
	 */
    private void checkShowTip() {
    	getTopActivity().getApp().getNotificationManager().addListener(this, "1021", new RoomListResetListener(this));
    }   

	@Override
	protected void onInit() {
		super.onInit();
		
		PushAgent mPushAgent =PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
		
	}

	@Override
	protected void onViewReady() {
		super.onViewReady();
		
		checkShowTip();
	}

	@Override
	protected int getRoomCount() {
		return WGlobal.getClassRoomList().size();
	}

	@Override
	protected void loadAllTeachers() {
		WGlobal.getStudentReqManager().requestClassRoomList("h", nextOffset,
				20, new RoomListPageListener(this, this));
	}

	/**
	 * Returns the global student, whose status openTeacherRoom reads.
	 */
	protected UserAccount registerRefreshListener() {
		return WGlobal.getStudent();
	}

	@Override
	protected void loadSubjectTeachers(String subjectMark) {
		WGlobal.getStudentReqManager().getClassRoomListBySubject("h", subjectMark,
				nextOffset, 20, new RoomListMoreListener(this,
						this, subjectMark));
	}

	@Override
	protected void setLoading(boolean refresh) {
		showToast(getString(ResourceIds.txt_my_teacher_list_refresh));
		WGlobal.getStudentReqManager().requestClassRoomList("h", 0, 20,
				new RefreshRoomListListener(this, this, refresh));
	}

	@Override
	protected void openTeacherRoom(int position) {
		CourseSession classRoom = (CourseSession) WGlobal.getClassRoomList()
				.getItem(position);
		TeacherProfile teacher = classRoom.getTeacher();
		Log.d("1WTeacherRoomListActivity", "teacher = " + teacher);
		// An online status of 0 makes the tap do nothing; any other value continues.
		if (teacher
				.getOnlineStatus() != 0) {
			UserAccount userAccount = registerRefreshListener();
            // Status 2 may use every seat, so the room counts as full only at the participator
            // limit. For example, with limit 30 and 5 VIP seats, this blocks at 30 people.
            if (userAccount.getStatus() == 2){
                if (classRoom.getParticipatorCount()>=classRoom.getParticipatorLimit()){
                    DialogLauncher.showMessage(this, new String[] { getString(com.wt.tutor.ResourceIds.txt_dialog_default),
                    		getString(com.wt.tutor.ResourceIds.classroom_is_full)});

                    //return when course is full
                    showToast(getString(com.wt.tutor.ResourceIds.classroom_is_full));
                    return;
                }
            }else{
                // Any other status is blocked once the non-VIP seats are taken. With limit 30 and
                // VIP limit 5, that is at 25 people, and the dialog offers the purchase screen.
                if (classRoom.getParticipatorCount()>=classRoom.getParticipatorLimit()-classRoom.getVipLimit()){
					DialogLauncher.showChoiceWithTitle(this, new String[]{getString(com.wt.tutor.ResourceIds.title_vip_full),getString(com.wt.tutor.ResourceIds.txt_vip_full)}, true, new OpenPurchaseCallback(this),
							getString(ResourceIds.btn_vip_full));

                    showToast(getString(com.wt.tutor.ResourceIds.txt_vip_full));
                    return;
                }
            }
            Log.d("1WTeacherRoomListActivity","没有return ");
			// The enter request gets a new session that holds only the id, while the listener
			// keeps the full classroom to pass to the room screen.
			CourseSession newClassRoom = new CourseSession();
			newClassRoom.setId(classRoom.getId());
			WGlobal.getStudentReqManager().enterClassRoom("h", newClassRoom,
					WGlobal.getStudent().getId(),
					new OpenTeacherRoomListener(this, this, classRoom));

		}

	}
}
