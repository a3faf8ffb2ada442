package org.prilarex.mobile.ui.delegate;

import android.view.View;

/**
 * VAdapter uses these methods only when its delegate implements this interface. Otherwise it
 * reports one view type, 0.
 */
public interface IVComplexAdapterDelegate extends IVAdapterDelegate{

	/**
	 * Get view type count that current adapter require.
	 * Overrides this function to increase the view type count.
	 * @return Count of view type.
	 */
	public int getViewTypeCount(View view);
	
	/**
	 * Get view type of the item at position.
	 * Number of type is between 0 and result of getViewTypeCount() - 1.
	 * @param position The position wish to determine the view type.
	 * @return View type of item.
	 */
	public int getItemViewType(View view, int position);
}
