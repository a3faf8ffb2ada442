/*
 * Records the last visible list position on every scroll. When the scroll state changes, it starts
 * a load if the adapter's final item is visible and no load is pending. Once a load starts, no
 * further load begins until the owner calls clearLoading.
 */
package com.wt.tutor.core;

import android.widget.AbsListView;

public class LoadMoreScrollListener implements AbsListView.OnScrollListener {

	private AbsListView listView;
	private int lastVisibleItem;
	private boolean loading;
	private LoadMoreCallback callback;

	public LoadMoreScrollListener(AbsListView lv, LoadMoreCallback c) {
		super();
		this.listView = lv;
		this.callback = c;
	}

	public void markLoading() {
		loading = true;
	}

	public void clearLoading() {
		loading = false;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		lastVisibleItem = view.getLastVisiblePosition();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// For example, an adapter with 20 items triggers a load once position 19 is visible; a
		// null callback or canLoadMore false leaves loading unset.
		if ((lastVisibleItem == listView.getAdapter().getCount() - 1) && !loading) {
			if (callback != null && callback.canLoadMore()) {
				markLoading();
				callback.onLoadMore();
			}
		}
	}
}
