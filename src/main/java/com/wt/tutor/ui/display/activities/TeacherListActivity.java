/*
 * Abstract teacher list with paging, pull-to-refresh and an empty-state view. The list's VAdapter
 * uses this activity as its delegate, so the row count comes from getItemCount and each row gets a
 * FollowingItemHandler. As the LoadMoreCallback, canLoadMore gates paging, execute starts
 * loadNextPage, and onLoadMore restarts from loadFirstPage. Subclasses report back through
 * onLoadFinished, onLoadFailed and showEmptyView, and notification 1007 goes to ReloadListener.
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
import com.wt.tutor.core.LoadMoreCallback;
import com.wt.tutor.core.LoadMoreScrollListener;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.mobile.TaskCallback;
import com.wt.tutor.mobile.WServicePullToRefreshListView;

import org.prilarex.mobile.ui.AVActivity;
import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;

public abstract class TeacherListActivity extends AVActivity implements LoadMoreCallback, TaskCallback ,IVAdapterDelegate{
		
		WServicePullToRefreshListView listView;
		private boolean hasMore = true;	// 默认加载数据
		private RelativeLayout emptyLayout;	 // 中间 “没有数据”
		private ImageButton questionButton;
		private LoadMoreScrollListener scrollListener;
        /**
         * Counts failed loads since the last resetList or give-up; a successful load does not
         * clear it.
         */
        private int failCount = 0;
        
	protected abstract void initData();
	protected abstract int getItemCount();
	protected abstract void onTeacherClick(int position);
	protected abstract void onTeacherDelete(int position);
	protected abstract void onClose();
	protected abstract void initHeader();
	protected abstract void loadFirstPage();
	protected abstract void loadNextPage();
	
	@Override
	public int getCount(View view) {
		return getItemCount();
	}

	@Override
	public AVAdapterItem createItem(View target, int viewType, int index) {
		return new FollowingItemHandler(this);
	}
	
	@Override
	public boolean canLoadMore() {
		// When there are no more pages, this both warns the user and refuses, so reaching the end
		// after a short page only shows the toast.
		if(!hasMore) {
			showToast(getString(ResourceIds.txt_my_teacher_list_no_more));	//若告知到底了。
		}
		
		return hasMore;
	}
	@Override
	public void execute() {
		loadNextPage();
	}
	@Override
	public void onLoadMore() {
		// A refresh reloads from the first page instead of appending.
		loadFirstPage();
	}
	
	public void notifyDataChanged() {
		// ListView wraps the adapter in a HeaderViewListAdapter when header or footer views exist
		// at setAdapter time; unwrapping reaches the VAdapter so its observers are notified.
		BaseAdapter adapter = ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter());
		adapter.notifyDataSetChanged();
	}
	
	public void resetList(){
		BaseAdapter adapter = ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter());
		adapter.notifyDataSetInvalidated();
		// Invalidating first drops the old rows; failCount is cleared so a fresh load gets its
		// full set of retries.
		listView.reset();
		failCount = 0 ;
	}
	
	public void onLoadFinished(int itemCount) {
		BaseAdapter adapter = ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter());
		adapter.notifyDataSetChanged();
		// clearLoading lets the scroll listener start another load; scrollListener is set in
		// onLoadedView, so that must have run first.
		scrollListener.clearLoading();
		
		// A page shorter than 20 marks the end: 12 rows sets hasMore to false, while 20 rows keeps
		// it true.
		if(itemCount < 20) { // 默认20  
			hasMore = false; 
		} else {
			hasMore = true;
		}
	}

	public void onLoadFailed() {
  		// loadNextPage is retried until failCount passes 3.
  		failCount++;
  		// Trace: failures one to three each retry loadNextPage; the fourth resets the list, shows
  		// the failure toast and sets the count back to zero.
  		if(failCount <= 3) {
  			loadNextPage();
  		} else {
  			listView.reset();
  			showToast(getString(ResourceIds.txt_user_fail));
  			failCount = 0;
  		}
  	}
	
	public void showEmptyView(int itemCount) {
		BaseAdapter adapter = ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter());
		adapter.notifyDataSetInvalidated(); //   空数据时候 空界面
		// Zero rows hides the list and shows the no-data layout; any other count shows the list
		// again.
		if(itemCount == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
	}
	
	private void bindQuestionClick() {
		questionButton.setOnClickListener(new CloseClickListener(this));
	}
	
	private void registerListeners() {
		addListener("1007", new ReloadListener(this));	
	}
	
	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this, getString(ResourceIds.btn_teacher), true);
		listView = (WServicePullToRefreshListView) findViewById(ViewIds.my_teacher_list);
		// initHeader runs before setAdapter, which decides whether the list wraps the adapter; the
		// casts to HeaderViewListAdapter in this class depend on that wrapping.
		initHeader();
		
		VAdapter adapter = new VAdapter(this, listView);
        listView.setAdapter(adapter);
        listView.setonRefreshListener(this);
        
        // The activity is both the owner and the load-more callback; the listener also toggles
        // pull-to-refresh by scroll position.
        scrollListener = new TeacherListScrollListener(this, listView, this);
        listView.setOnScrollListener(scrollListener);
        
        // Both item handlers subtract one from the list position before calling onTeacherClick or
        // onTeacherDelete.
        listView.setOnItemClickListener(new TeacherItemClickListener(this));
        listView.setOnItemLongClickListener(new TeacherItemLongClickListener(this));
        
        emptyLayout = (RelativeLayout) findViewById(ViewIds.lay_no_teacher);
        questionButton = (ImageButton) findViewById(ViewIds.btn_question);
        bindQuestionClick();
        registerListeners();
        
	}
	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.my_teacher);
	}
	
	}
