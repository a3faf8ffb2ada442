/*
 * Serves a fixed array of fragments to a view pager, using the delegate's fragment manager.
 */
package org.prilarex.mobile.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import org.prilarex.mobile.ui.delegate.IVViewPagerAdapterDelegate;
import org.prilarex.mobile.ui.widget.VViewPager;

/**
 * Pages are the delegate's fragments, fetched once here.
 */
public class VViewPagerAdapter extends FragmentPagerAdapter {

	private Fragment[] fragments;

	public VViewPagerAdapter(IVViewPagerAdapterDelegate delegate, VViewPager viewPager) {
		super(delegate.getSupportFragmentManager());
		// The fragments are fetched only here, so later changes on the delegate side are not seen.
		this.fragments = delegate.createViewPagerFragments(viewPager);
	}

	@Override
	public Fragment getItem(int position) {
		// A position outside the array throws ArrayIndexOutOfBoundsException.
		return fragments[position];
	}

	@Override
	public int getCount() {
		return fragments.length;
	}
}
