/*
 * Binds a list row to the teacher at the given index of the global following list. It re-fetches
 * that item from WGlobal for each base-class helper call, which load the avatar, update the
 * status, bind the info and set the star image.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.core.WGlobal;

class FollowingItemHandler extends BaseTeacherRoomItem {

	final TeacherListActivity owner;

	FollowingItemHandler(TeacherListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onIndexChanged(int index) {

		loadAvatar(WGlobal.getFollowingList().getItem(index).getTeacher(),
				getContext());
		updateStatus(WGlobal.getFollowingList().getItem(index).getTeacher(),
				WGlobal.getFollowingList().getItem(index));
		bindTeacherInfo(WGlobal.getFollowingList().getItem(index).getTeacher());
		setStarImage(WGlobal.getFollowingList().getItem(index).getTeacher());
	}

}
