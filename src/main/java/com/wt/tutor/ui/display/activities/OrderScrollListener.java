/*
 * Scroll listener that keeps the base load-more behaviour and enables pull-to-refresh only while
 * the first visible item is one of the top four.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.AbsListView;

import com.wt.tutor.core.LoadMoreCallback;
import com.wt.tutor.core.LoadMoreScrollListener;

class OrderScrollListener extends LoadMoreScrollListener {
    final NotPayOrderListActivity activity;

    OrderScrollListener(final NotPayOrderListActivity a, AbsListView listView, LoadMoreCallback loadMore) {
        super(listView, loadMore);
        this.activity = a;
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // Base handling runs first, so load-more detection is unaffected. A firstVisibleItem of 0
        // to 3 enables refresh, and 4 or above disables it.
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

        if (firstVisibleItem < 4) {
            this.activity.orderListView.setonRefreshListener(true);

        } else {
            this.activity.orderListView.setonRefreshListener(false);
        }
    }
}
