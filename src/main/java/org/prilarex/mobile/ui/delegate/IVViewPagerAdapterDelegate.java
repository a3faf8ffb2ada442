/*
 * Supplies what VViewPagerAdapter needs, the fragment manager and the page fragments, and both are
 * asked for once in its constructor.
 */
package org.prilarex.mobile.ui.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.prilarex.mobile.ui.widget.VViewPager;

public interface IVViewPagerAdapterDelegate {

	public FragmentManager getSupportFragmentManager();
	/**
	 * The returned array sets the adapter's page count and page order.
	 */
	public Fragment[] createViewPagerFragments(VViewPager viewPager);
}
