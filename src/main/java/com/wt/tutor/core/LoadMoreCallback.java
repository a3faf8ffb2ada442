package com.wt.tutor.core;

/**
 * Hook for LoadMoreScrollListener: whether more items exist, and a request to load them.
 */
public interface LoadMoreCallback {

	boolean canLoadMore();

	void onLoadMore();
}
