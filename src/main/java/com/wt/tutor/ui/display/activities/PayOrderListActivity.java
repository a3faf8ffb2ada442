/*
 * Paid-order list screen hosted in a parent activity. It builds a pull-to-refresh list with a
 * header, and shows an empty layout instead when there are no orders. Data loading is left to
 * subclasses: execute reloads through loadData(false), and onLoadMore fetches the next page
 * through loadPageData. Results come back through onRefreshSuccess, onLoadComplete and
 * onRequestFailed, which redraw the list and update hasMore and failCount. Notifications under
 * "1012" redraw the list and switch the empty view.
 */
package com.wt.tutor.ui.display.activities;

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
import com.wt.tutor.model.RechargePackage;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.AVVirtualActivity;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;

public abstract class PayOrderListActivity extends AVVirtualActivity implements LoadMoreCallback, TaskCallback,
IVAdapterDelegate{
	WServicePullToRefreshListView listView;
	private LoadMoreScrollListener scrollListener;
	private LinearLayout emptyLayout;
	/**
	 * Becomes false once a page returns fewer than 20 items, and true again after a full page or a
	 * successful refresh.
	 */
	private boolean hasMore =true;
	/**
	 * Counts consecutive failures; onRefreshSuccess resets it, and so does the fourth failure.
	 */
	private int failCount = 0;
	
	@Override
	protected void onInit() {
		setContentView(LayoutIds.have_pay_order_list);
	}
	
	@Override
	protected void onViewReady() {
		listView = (WServicePullToRefreshListView)findViewById(ViewIds.list_have_pay);
		emptyLayout = (LinearLayout)findViewById(ViewIds.lay_no_order);
		VAdapter adapter = new VAdapter(this, listView);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(this);
		scrollListener = new OrderScrollListener2(this, listView, this);
		listView.setOnScrollListener(scrollListener);
		listView.setOnItemClickListener(new OrderItemClickListener2(this));
		// The empty layout and the list are shown one at a time; updateEmptyView repeats the same
		// switch.
		if(getItemCount() == 0){
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}else{
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
		registerOrderListener();
	}
	
	private void registerOrderListener(){
		getParentActivity().getApp().getNotificationManager().addListener(this, "1012", new OrderNotifyListener(this));	
	}
	
	/**
	 * Because of the header, the list holds a HeaderViewListAdapter, so the wrapped VAdapter is
	 * taken out before it is invalidated. A count of 0 shows the empty layout, and any other value
	 * shows the list.
	 */
	public void updateEmptyView(int count){
		((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetInvalidated();
		if(count == 0){
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}else{
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
	}
	
	protected abstract int getItemCount();
	
	protected abstract void loadData(boolean includeCache);
	
	protected abstract void onItemClicked(int index);
	
	protected abstract RechargePackage getOrder(int index);
	
	public void resetScroll(){
		scrollListener.clearLoading();
	}
	
	protected abstract void onLoadFailed();
	
	@Override
	public int getCount(View container) {
		return this.getItemCount();
	}

	@Override
	public AVAdapterItem createItem(View container, int position, int itemType) {
		return new OrderItemView2(this);
	}

	@Override
	public void onLoadMore() {
		this.loadPageData();
	}
	protected abstract void loadPageData();

	@Override
	public void execute() {
		this.loadData(false);
	}
	/**
	 * onLoadFailed retries while failCount is 3 or less. Past that the refresh indicator closes, a
	 * failure toast shows and the count resets.
	 */
	public void onRequestFailed() {
		// Example: failures 1, 2 and 3 each call onLoadFailed; the fourth ends the refresh, shows
		// the failure toast and sets the count to 0, so a fifth starts over at 1.
		failCount++;
		if(failCount <= 3){
			onLoadFailed();
		}else{
			listView.onRefreshComplete();
			this.showToast(this.getString(ResourceIds.txt_user_fail));
			failCount = 0;
		}
	}
	/**
	 * A successful refresh also clears the failure count and the end-of-list flag.
	 */
	public void onRefreshSuccess() {
		((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetInvalidated();
		listView.onRefreshComplete();
		failCount = 0;
		hasMore = true;
		this.showToast("刷新成功");
	}
	/**
	 * Redraws the rows, lets the scroll listener load again, and sets hasMore by page size: a page
	 * of 15 items ends paging, while 20 keeps it on.
	 */
	public void onLoadComplete(int loadCount) {
		((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
		scrollListener.clearLoading();
		if(loadCount < 20){
			hasMore = false;
		}else{
			hasMore = true;
		}
	}
	
	@Override
	public boolean canLoadMore() {
		// The no-more toast shows each time this is asked while hasMore is false.
		if(!hasMore){
			this.showToast(getString(ResourceIds.txt_my_teacher_list_no_more));
		}
		return hasMore;
	}
}
