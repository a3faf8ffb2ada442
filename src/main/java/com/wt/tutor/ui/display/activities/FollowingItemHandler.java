package com.wt.tutor.ui.display.activities;

import com.wt.tutor.core.WGlobal;

class FollowingItemHandler extends BaseTeacherRoomItem {

	final TeacherListActivity owner;

	FollowingItemHandler(TeacherListActivity owner) {
		this.owner = owner;
	}

	/**
	 * Looks the entry up by index in the shared following list on each call, so index must be
	 * within that list.
	 */
	@Override
	public void bindItem(int index) {

		loadAvatar(WGlobal.getFollowingList().get(index).getTeacher(),
				getContext());
		updateStatus(WGlobal.getFollowingList().get(index).getTeacher(),
				WGlobal.getFollowingList().get(index));
		bindTeacherInfo(WGlobal.getFollowingList().get(index).getTeacher());
		setStarImage(WGlobal.getFollowingList().get(index).getTeacher());
	}

}
