/*
 * Notification listener that sets the room list's next-page offset back to 20, whatever the
 * notification name or data.
 */
package com.wt.tutor.ui.actualize.activities;

import org.prilarex.utils.notification.IVNotificationListener;

class RoomListResetListener implements IVNotificationListener {
	final TeacherRoomListActivity activity;  

	RoomListResetListener(TeacherRoomListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onNotify(String name, Object data) {
		activity.nextOffset = 20;
	}
}
