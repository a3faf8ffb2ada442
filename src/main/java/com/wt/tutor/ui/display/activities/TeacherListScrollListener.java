/*
 * Load-more scroll listener for the teacher list that also enables pull-to-refresh only near the
 * top. The base class runs its load-more handling first; refresh is then enabled while fewer than
 * four rows are scrolled past, so a first visible row of 2 enables it and 5 disables it.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.AbsListView;

import com.wt.tutor.core.LoadMoreCallback;
import com.wt.tutor.core.LoadMoreScrollListener;

class TeacherListScrollListener extends LoadMoreScrollListener {

	final TeacherListActivity _wthis ;
	
	TeacherListScrollListener(TeacherListActivity parent, AbsListView view, LoadMoreCallback loadMoreCallback) {
		super(view, loadMoreCallback);
		_wthis=parent;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		if (firstVisibleItem<4) {
			_wthis.listView.setonRefreshListener(true);
		}else {
			_wthis.listView.setonRefreshListener(false);
		}
	}
}
