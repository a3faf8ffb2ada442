/*
 * Backs an Android list with rows built by a delegate. Row counts and view types come from the
 * delegate, and getView creates one AVAdapterItem for each new row view and stores it in a map
 * keyed by that view. When the list hands back a recycled view, the stored item is looked up and
 * given its new position instead of being rebuilt. The view-type methods fall back to a single
 * type unless the delegate also implements the complex interface.
 */
package org.prilarex.mobile.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.HashMap;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;
import org.prilarex.mobile.ui.delegate.IVComplexAdapterDelegate;

public class VAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{

	private IVAdapterDelegate delegate;
	private IVComplexAdapterDelegate complexDelegate;
	private View view;
	private HashMap<View, AVAdapterItem> itemViews;
	
	public VAdapter(IVAdapterDelegate delegate, View view) {
		this.delegate = delegate;
		// The type is checked once here, so later calls only test complexDelegate for null instead
		// of repeating instanceof.
		if (this.delegate instanceof IVComplexAdapterDelegate){
			this.complexDelegate = (IVComplexAdapterDelegate)this.delegate;
		}
		this.view = view;
		
		itemViews = new HashMap<View, AVAdapterItem>();
	}
	
	protected AVAdapterItem createItem(int position, int viewType){
		return delegate.createItem(view, position, viewType);
	}

	@Override
	public int getCount() {
		return delegate.getCount(view);
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public int getItemViewType(int position) {
		if (complexDelegate != null){
			return complexDelegate.getItemViewType(view, position);
		}else{
			return 0;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AVAdapterItem item;
		int viewType = getItemViewType(position);
		if (convertView == null){
			item = this.createItem(position, viewType);
			item.setSurface(delegate.getSurface());
			item.setAdapter(this);
			item.performLoad();
			convertView = item.getRootView();
			// Keyed by the root view so that the next time this row view is recycled, the same
			// item is found.
			itemViews.put(convertView, item);
		}else{
			item = itemViews.get(convertView);
		}
		
		// Runs on both paths, so a reused item learns its new row before it is shown.
		item.setPosition(position);
		item.onIndexChanged(position);
		return convertView;
	}
	
	/**
	 * Get number of view types.
	 * If extends IVComplexAdapterDelegate and provide more view type, overrides this function.
	 */
	@Override
	public int getViewTypeCount() {
		if (complexDelegate != null){
			return complexDelegate.getViewTypeCount(view);
		}else{
			return 1;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
