package org.prilarex.mobile.ui.delegate;

import android.view.View;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.IVSurface;

/**
 * Supplies list content to VAdapter: the item count, a new item for each row, and the surface each
 * item gets before it loads.
 */
public interface IVAdapterDelegate {

	/**
	 * Get count of the items in the list.
	 * @param view The view requires count.
	 * @return Count of items in the view.
	 */
	public int getCount(View view);
	
	/**
	 * Create a new adapter item for handle the item.
	 * @param view The view.
	 * @param position Position of the item.
	 * @param viewType Used with complex adapter. Type of current require view.
	 * @return AVAdapterItem object.
	 */
	public AVAdapterItem createItem(View view, int position, int viewType);
	
	/**
	 * Get current presenting surface.
	 * @return The object that represents the presentation.
	 */
	public IVSurface getSurface();
}
