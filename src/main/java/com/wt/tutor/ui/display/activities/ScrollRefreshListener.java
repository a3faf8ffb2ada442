/*
 * Scroll listener for the teacher list that keeps the load-more behaviour of
 * LoadMoreScrollListener and also toggles the list's refresh setting by scroll position.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.AbsListView;

import com.wt.tutor.core.LoadMoreCallback;
import com.wt.tutor.core.LoadMoreScrollListener;

class ScrollRefreshListener extends LoadMoreScrollListener {
    final TeacherRoomListActivity activity;
     ScrollRefreshListener(TeacherRoomListActivity activity, AbsListView view, LoadMoreCallback callback)
    {
        super(view, callback);
        this.activity = activity;
    }
   @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // The super call runs first so that load-more detection still happens. Then true is passed
        // while the first visible row index is below 4 (for example 3), and false from 4 on.
        if(firstVisibleItem < 4)
            ((TeacherRoomListActivity) activity).listView.setonRefreshListener(true);
        else
            ((TeacherRoomListActivity) activity).listView.setonRefreshListener(false);
    }
}
