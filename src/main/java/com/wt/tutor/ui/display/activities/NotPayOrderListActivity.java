/*
 * Abstract list screen for unpaid orders, built on a pull-to-refresh list. The activity acts both
 * as the adapter delegate, supplying the row count and OrderItemView rows, and as the load-more
 * callback used by OrderScrollListener. Subclasses load data through loadOrders and report back
 * through onOrdersLoaded, onRefreshComplete and onLoadError, which refresh the adapter and update
 * hasMore and retryCount. Two notification listeners feed it the order count and the has-more
 * flag, and an empty layout replaces the list whenever the count is zero.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.LoadMoreCallback;
import com.wt.tutor.core.LoadMoreScrollListener;
import com.wt.tutor.mobile.TaskCallback;
import com.wt.tutor.mobile.WServicePullToRefreshListView;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.AVVirtualActivity;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;

public abstract class NotPayOrderListActivity extends AVVirtualActivity implements LoadMoreCallback, TaskCallback,
        IVAdapterDelegate {

    /**
     * Package-private so OrderScrollListener can toggle pull-to-refresh on it.
     */
    WServicePullToRefreshListView orderListView;
    private LoadMoreScrollListener scrollListener;

    private VAdapter adapter;

    private LinearLayout emptyLayout;

    /**
     * Whether another page may be requested; canLoadMore returns it, and onOrdersLoaded sets it
     * from the page size.
     */
    private boolean hasMore = true;
    private int retryCount = 0;

    @Override
    protected void onInit() {
        setContentView(LayoutIds.not_pay_order_list);
    }

    @Override
    protected void onViewReady() {
        orderListView = (WServicePullToRefreshListView) findViewById(ViewIds.list_not_pay);
        emptyLayout = (LinearLayout) findViewById(ViewIds.lay_no_order);

        // The activity is the adapter's delegate, so getCount and createItem below decide the
        // rows.
        adapter = new VAdapter(this, orderListView);
        orderListView.setAdapter(adapter);
        orderListView.setonRefreshListener(this);
        scrollListener = new OrderScrollListener(this, orderListView, this);
        orderListView.setOnScrollListener(scrollListener);
        orderListView.setOnItemClickListener(new OrderItemClickListener(this));

        orderListView.setOnItemLongClickListener(new OrderItemLongClickListener(this));

        if (getOrderCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            orderListView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            orderListView.setVisibility(View.VISIBLE);
        }

        registerNotifications();
    }

    /**
     * Registers the listeners with the app's notification manager under two string keys, each
     * built on this activity.
     */
    private void registerNotifications() {
        // 注册一个更新未付款订单的广播
        getParentActivity().getApp().getNotificationManager().addListener(this, "1011", new OrderCountListener(this));
        getParentActivity().getApp().getNotificationManager().addListener(this, "1016", new HasMoreListener(this));
    }

    /**
     * The casts expect the list view to return a HeaderViewListAdapter that wraps a BaseAdapter;
     * anything else throws ClassCastException. A count of 0 shows the empty layout and hides the
     * list.
     */
    public void updateEmptyState(int count) {
        ((BaseAdapter) ((HeaderViewListAdapter) orderListView.getAdapter()).getWrappedAdapter())
                .notifyDataSetInvalidated();

        if (count == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            orderListView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            orderListView.setVisibility(View.VISIBLE);
        }
    }

    public void updateHasMore(boolean hasMore) {
        Log.d("WFailsPayOrderActivity", "更新未付款列表");
        this.hasMore = hasMore;

        ((BaseAdapter) ((HeaderViewListAdapter) orderListView.getAdapter()).getWrappedAdapter())
                .notifyDataSetInvalidated();
    }

    /**
     * Also resets the error counter and the end-of-list flag after a successful refresh.
     */
    public void onRefreshComplete() {
        ((BaseAdapter) ((HeaderViewListAdapter) orderListView.getAdapter()).getWrappedAdapter())
                .notifyDataSetInvalidated();

        orderListView.completeRefresh();
        retryCount = 0;
        hasMore = true;

        showToast("刷新成功");
    }

    /**
     * Up to three failures in a row call onLoadFailed. The fourth ends the refresh, shows the
     * failure toast and resets the counter, so failures 1 to 3 retry and failure 4 gives up.
     */
    public void onLoadError() {
        retryCount += 1;
        if (retryCount <= 3) {
            onLoadFailed();

        } else {
            orderListView.completeRefresh();
            showToast(getString(ResourceIds.txt_user_fail));
            retryCount = 0;

        }
    }

    /**
     * Returns the flag and, when no more pages remain, also shows a toast.
     */
    @Override
    public boolean canLoadMore() {
        if (!hasMore) {
            showToast(getString(ResourceIds.txt_my_teacher_list_no_more));
        }
        return hasMore;
    }

    /**
     * Only clears the scroll listener's loading state; no request is made here.
     */
    public void loadNextPage() {
        scrollListener.clearLoading();
    }

    /**
     * A page shorter than 20 rows means the end was reached: 20 rows keeps hasMore true, while 15
     * rows sets it false. Loading is cleared so the scroll listener can request again.
     */
    public void onOrdersLoaded(int count) {
        ((BaseAdapter) ((HeaderViewListAdapter) orderListView.getAdapter()).getWrappedAdapter())
                .notifyDataSetChanged();

        scrollListener.clearLoading();

        Log.d("WFailsPayOrderActivity", "count = " + count);
        hasMore = true;
        if (count < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
    }

    /**
     * TaskCallback entry point; loads orders with refresh set to false.
     */
    @Override
    public void execute() {
        loadOrders(false);
    }

    @Override
    public int getCount(View view) {
        return getOrderCount();
    }

    @Override
    public AVAdapterItem createItem(View view, int position, int viewType) {
        return new OrderItemView(this);
    }

    protected abstract int getOrderCount();

    protected abstract String getOrderTitle(int i);

    protected abstract String getOrderMoney(int i);

    protected abstract void onItemClick(int position);

    protected abstract void onItemLongClick(int position);

    protected abstract void onPayOrder(int position);

    protected abstract void loadOrders(boolean refresh);

    protected abstract void onLoadFailed();

    protected abstract void onRefreshRequested();

    /**
     * Load-more requests are routed to onRefreshRequested.
     */
    @Override
    public void onLoadMore() {
        onRefreshRequested();
    }
}
