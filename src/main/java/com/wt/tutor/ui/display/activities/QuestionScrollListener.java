/*
 * Extends the paging scroll listener so pull-to-refresh is only active near the top of the
 * question list. The base handling runs first on every scroll.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.AbsListView;

import com.wt.tutor.core.LoadMoreCallback;
import com.wt.tutor.core.LoadMoreScrollListener;

class QuestionScrollListener extends LoadMoreScrollListener {
    final QuestionNoteActivity activity;

    QuestionScrollListener(QuestionNoteActivity target, AbsListView list, LoadMoreCallback callback) {
        super(list, callback);
        activity = target;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleIndex, int count, int total) {
        super.onScroll(view, firstVisibleIndex, count, total);

        // For example, a first visible index of 3 enables the refresh flag, while 4 or more
        // disables it.
        if (firstVisibleIndex < 4) {
            ((QuestionNoteActivity) activity).listView.setonRefreshListener(true);
        } else {
            ((QuestionNoteActivity) activity).listView.setonRefreshListener(false);
        }
    }
}
