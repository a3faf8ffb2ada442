/*
 * On any notification, whatever its type and payload, rebuilds the TeacherListActivity header
 * first and then refreshes its list data.
 */
package com.wt.tutor.ui.display.activities;

import org.prilarex.utils.notification.IVNotificationListener;

class ReloadListener implements IVNotificationListener {

	final TeacherListActivity owner;

	ReloadListener(TeacherListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onNotify(String type, Object param) {
		owner.initHeader();
		owner.notifyDataChanged();
	}

}
