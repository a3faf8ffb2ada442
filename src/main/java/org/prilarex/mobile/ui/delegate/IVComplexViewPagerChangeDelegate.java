/*
 * Extends page-change callbacks with scroll progress and scroll-state events, each carrying the
 * VViewPager it came from.
 */
package org.prilarex.mobile.ui.delegate;

import org.prilarex.mobile.ui.widget.VViewPager;

public interface IVComplexViewPagerChangeDelegate extends IVViewPagerChangeDelegate{

	public void onPageScrolled(VViewPager viewPager, int position, float positionOffset, int positionOffsetPixels);
	public void onPageScrollStateChanged(VViewPager viewPager, int state);
}
