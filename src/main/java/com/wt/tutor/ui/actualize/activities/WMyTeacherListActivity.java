/*
 * Lists the teachers the student follows, backed by the shared list in WGlobal.getFollowingList().
 * The base TeacherListActivity calls these overrides, and each one sends a request through the
 * student request manager and hands the result to a listener object. Clicking a teacher checks
 * online status and room capacity before asking to enter the classroom. Deleting cancels the
 * follow, and closing notifies listeners with code "1005". Every index is assumed to be valid for
 * the shared list.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.ui.display.activities.TeacherListActivity;
import com.wt.tutor.util.DialogLauncher;

public class WMyTeacherListActivity extends TeacherListActivity {	
	/**
	 * Passed as the third request argument only by loadFirstPage; the other loads pass 0 there,
	 * and all of them pass the literal 20 next.
	 */
	int pageSize = 20;
	@Override
	protected void initData() {
	}
	@Override
	protected void onTeacherClick(int index) {
		CourseSession item = (CourseSession)WGlobal.getFollowingList().getItem(index);
		Log.d("AWMyTeacherListActivity", "WGlobal.getFollowingList() = " + WGlobal.getFollowingList());
		// An online status of 0 stops here with a toast, and no request is sent.
		if (item.getTeacher().getOnlineStatus() == 0){
			showToast(getString(com.wt.tutor.ResourceIds.txt_my_teacher_list_offline));
		}else {
			// A student whose status is not 2 may only take the seats left after VIP seats: with a
			// limit of 10 and a VIP limit of 3, a count of 7 is already full and opens the
			// purchase dialog. A status 2 student is checked against the whole limit.
			if (WGlobal.getStudent().getStatus() != 2) {
				if (item.getParticipatorCount() >= item.getParticipatorLimit() - item.getVipLimit()) {
					PayPurchaseNavigator navigate = new PayPurchaseNavigator(this);
					DialogLauncher.showChoiceWithTitle(this,
							new String[]{getString(com.wt.tutor.ResourceIds.title_vip_full), getString(com.wt.tutor.ResourceIds.txt_vip_full)}, true, navigate, getString(com.wt.tutor.ResourceIds.btn_vip_full));
					showToast(getString(com.wt.tutor.ResourceIds.txt_vip_full));
					return;
				}
			} else {
				if (item.getParticipatorCount() >= item.getParticipatorLimit()) {
					DialogLauncher.showMessage(this, new String[]{getResources().getString(com.wt.tutor.ResourceIds.txt_dialog_default),getResources().getString(com.wt.tutor.ResourceIds.classroom_is_full)});
					return;
				} 
			}
			// Only the id is copied into a new session for the request; the listener still
			// receives the full item.
			CourseSession sessionData = new CourseSession();
			sessionData.setId(item.getId());
			WGlobal.getStudentReqManager().enterClassRoom("h", sessionData  , WGlobal.getStudent().getId(), new TeacherRoomEnterListener(this, this, item));
		}
	}
	@Override
	protected void onTeacherDelete(int index) {
		// The id is read when the method is called, so the index must still point at the row the
		// user chose.
		WGlobal.getStudentReqManager().cancelFollow("h", WGlobal.getStudent().getId(), ((CourseSession) WGlobal.getFollowingList().getItem(index)).getId(),
				new CancelTeacherTaskListener(this, this));
	}
	@Override
	protected void onClose() {
		notifyListener("1005", null);
	}
	@Override
	protected int getItemCount() {
		// A null shared list is reported as zero items instead of being dereferenced.
		return WGlobal.getFollowingList() == null ? 0 : WGlobal.getFollowingList().size();
	}
	@Override
	protected void loadFirstPage() {
		WGlobal.getStudentReqManager().requestFollowingList("h", WGlobal.getStudent().getId(), pageSize, 20, new FollowingPageTaskListener(this, this));
	}
	@Override
	protected void loadNextPage() {
		WGlobal.getStudentReqManager().requestFollowingList("h", WGlobal.getStudent().getId(), 0, 20, new FollowingRefreshTaskListener(this, this));
	}
	@Override
	protected void initHeader() {
		WGlobal.getStudentReqManager().requestFollowingList("h", WGlobal.getStudent().getId(), 0, 20, new FollowingLoadTaskListener(this, this));
	}
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
