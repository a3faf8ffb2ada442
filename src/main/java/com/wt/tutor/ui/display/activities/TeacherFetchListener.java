/*
 * Handles notification key "1019", registered by TeacherRoomListActivity. It redraws the teacher
 * list, ends the pull-to-refresh, and records the fetched subject for later paging.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import org.prilarex.utils.notification.IVNotificationListener;

class TeacherFetchListener implements IVNotificationListener{
	final TeacherRoomListActivity activity;
	TeacherFetchListener(TeacherRoomListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onNotify(String sender, Object data) {
		((BaseAdapter) ((HeaderViewListAdapter) activity.listView
		.getAdapter()).getWrappedAdapter())
		.notifyDataSetInvalidated();
activity.listView.onRefreshComplete();
// The payload is the subject string; onLoadMore later compares it with "全部" to choose between
// loading all teachers and loading by subject.
activity.selectedSubject = (String) data;
activity.showToast("获取"+activity.selectedSubject+"老师完成");
activity.retryCount = 0;
		
	}

}
