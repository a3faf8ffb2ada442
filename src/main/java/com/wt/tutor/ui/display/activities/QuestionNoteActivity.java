/*
 * Base screen of the question notebook. Subclasses own the data behind the abstract getters and
 * the load methods, and report back through onRefreshComplete, onLoadMoreComplete, onLoadFailed,
 * updateEmptyView and notifyDataChanged. onLoadedView attaches a VAdapter, creates
 * QuestionItemView rows, and wires pull-to-refresh, paging through QuestionScrollListener, and the
 * tap and long-press listeners. It also subscribes to notification "1004" so an outside event
 * reloads the data. The empty layout and the list are shown one at a time, chosen from
 * getItemCount.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.LoadMoreCallback;
import com.wt.tutor.core.LoadMoreScrollListener;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.mobile.TaskCallback;
import com.wt.tutor.mobile.WServicePullToRefreshListView;
import com.wt.tutor.model.ClassroomRecord;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;

/**
 * 可继承的QuestionNoteActivity（我的笔记本）
 */
public abstract class QuestionNoteActivity extends BaseActivity implements LoadMoreCallback, TaskCallback,
        IVAdapterDelegate {
    /**
     * Read by QuestionScrollListener, which toggles the refresh flag of this list while scrolling.
     */
    WServicePullToRefreshListView listView;

    /**
     * Overwritten by QuestionItemView on every row bind.
     */
    ClassroomRecord selectedQuestion;

    private ImageButton questionButton;

    private RelativeLayout emptyLayout;

    private LoadMoreScrollListener scrollListener;

    /**
     * Whether another page may be loaded. It starts true and is recomputed by each
     * onLoadMoreComplete.
     */
    private boolean hasMore = true;

    /**
     * Counts failed loads since the last success. It is reset by onRefreshComplete and after the
     * fourth failure.
     */
    private int failCount = 0;

    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.my_question_note);
    }

    @Override
    protected void onLoadedView() {
        TitleBar.setTitle(this, getString(ResourceIds.btn_book), true);
        listView = (WServicePullToRefreshListView) findViewById(ViewIds.question_list);
        questionButton = (ImageButton) findViewById(ViewIds.btn_question);
        emptyLayout = (RelativeLayout) findViewById(ViewIds.lay_no_question);
        VAdapter adapter = new VAdapter(this, listView);
        listView.setAdapter(adapter);
        listView.setonRefreshListener(this);
        // QuestionScrollListener gets this activity both as its owner and as its LoadMoreCallback,
        // so paging calls come back to onLoadMore and canLoadMore.
        scrollListener = new QuestionScrollListener(this, listView, this);
        listView.setOnScrollListener(scrollListener);
        listView.setOnItemClickListener(new QuestionItemClickListener(this));
        listView.setOnItemLongClickListener(new QuestionLongClickListener(this));

        loadData();
        bindButtons();
        registerListeners();

        // This empty check runs right after loadData. updateEmptyView repeats the same check
        // whenever a subclass reports changed data.
        if (getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    private void registerListeners() {
        // Any notification named "1004" reloads the data through QuestionRefreshListener.
        addListener("1004", new QuestionRefreshListener(this));

    }

    private void bindButtons() {
        questionButton.setOnClickListener(new QuestionBackClickListener(this));
    }

    @Override
    public void onLoadMore() {
        reloadQuestions();
    }

    @Override
    public int getCount(View view) {
        return getItemCount();
    }

    @Override
    public AVAdapterItem createItem(View parent, int type, int index) {
        return new QuestionItemView(this);
    }

    /**
     * The list's adapter is a HeaderViewListAdapter around the VAdapter, so the VAdapter is
     * reached through getWrappedAdapter before it is notified. The same applies below.
     */
    public void onRefreshComplete(boolean newContent) {
        ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetInvalidated();
        listView.onRefreshComplete();
        if (newContent) {
            showToast(getString(ResourceIds.txt_note_refresh_complete));
        }
        // Clearing the count here means onLoadFailed only counts failures since the last
        // successful refresh.
        failCount = 0;
    }

    public void onLoadMoreComplete() {
        ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        scrollListener.clearLoading();
        // Fewer than 20 items in total ends paging. For example, 15 items set hasMore false and
        // the next canLoadMore shows the no-more toast, while 20 or more keep it true. The check
        // uses the whole count, not the size of the page just added.
        if (getItemCount() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
    }

    @Override
    public void execute() {
        // Loads with isRefresh false, the same call onLoadFailed uses for its retries.
        loadQuestions(false);
    }

    public void onLoadFailed() {
        // The first three failures in a row retry; the fourth ends the refresh, shows the failure
        // toast and resets the count.
        failCount++;
        if (failCount <= 3) {
            loadQuestions(false);
        } else {
            listView.onRefreshComplete();
            showToast(getString(ResourceIds.txt_user_fail));
            failCount = 0;
        }
    }

    public void stopLoading() {
        // Only clears the scroll listener's loading flag; the adapter is not notified.
        scrollListener.clearLoading();
    }

    @Override
    public boolean canLoadMore() {
        // Each blocked attempt shows the no-more toast again.
        if (!hasMore) {
            showToast(getString(ResourceIds.txt_my_teacher_list_no_more));
        }
        return hasMore;
    }

    /**
     * Invalidates the wrapped VAdapter, then applies the same empty-or-list rule as onLoadedView.
     */
    public void updateEmptyView() {

        ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetInvalidated();

        if (getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    public void notifyDataChanged() {
        ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
    }

    protected abstract void loadData();

    protected abstract void loadQuestions(boolean isRefresh);

    protected abstract void reloadQuestions();

    /**
     * 获取条目个数
     * @return int
     */
    protected abstract int getItemCount();

    /**
     * 是否有题目缩略图
     * @param index 下标
     * @return boolean
     */
    protected abstract boolean hasThumbnail(int index);

    /**
     * 获取题目缩略图URL
     * @param index 下标
     * @return String
     */
    protected abstract String getThumbnail(int index);

    /**
     * 获取题目信息
     * @param index 下标
     * @return ClassroomRecord
     */
    protected abstract ClassroomRecord getQuestion(int index);

    /**
     * 获取教师名字
     * @param index 下标
     * @return String
     */
    protected abstract String getTeacherName(int index);

    /**
     * 获取提问时间
     * @param index 下标
     * @return String
     */
    protected abstract String getDate(int index);

    /**
     * 删除指定题目
     * @param index 下标
     */
    protected abstract void deleteQuestion(int index);
}
