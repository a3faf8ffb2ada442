/*
 * Told the old and new page index when a VViewPager's selected page changes.
 */
package org.prilarex.mobile.ui.delegate;

import org.prilarex.mobile.ui.widget.VViewPager;

public interface IVViewPagerChangeDelegate {

	/**
	 * oldPage is -1 for the first selection.
	 */
	public void onPageChanged(VViewPager viewPager, int oldPage, int newPage);
}
