/*
 * Extends the load-more scroll listener for the paid-order list. It keeps the base class's
 * end-of-list handling and also switches the list's refresh setting by scroll position.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.AbsListView;

import com.wt.tutor.core.LoadMoreCallback;
import com.wt.tutor.core.LoadMoreScrollListener;

class OrderScrollListener2 extends LoadMoreScrollListener {
	final PayOrderListActivity activity;
	OrderScrollListener2(PayOrderListActivity activity, AbsListView listView, LoadMoreCallback refreshCallback) {
		super(listView, refreshCallback);
		this.activity = activity;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		// Indices 0 to 3 pass true and anything further down passes false, so a first visible row
		// of 3 enables it and 4 disables it.
		if(firstVisibleItem < 4){
			((PayOrderListActivity)activity).listView.setonRefreshListener(true);
		}else{
			((PayOrderListActivity)activity).listView.setonRefreshListener(false);
		}
	}
}
