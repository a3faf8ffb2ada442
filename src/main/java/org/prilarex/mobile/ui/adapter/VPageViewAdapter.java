/*
 * Adapts a delegate to IVPageViewAdapter by reading its fragment manager and fragment array once,
 * at construction. The page count and the fragment lookups then read that fixed array.
 */
package org.prilarex.mobile.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.prilarex.mobile.ui.delegate.IVPageViewAdapterDelegate;
import org.prilarex.mobile.ui.widget.VPageView;

public class VPageViewAdapter implements IVPageViewAdapter {

	private FragmentManager fragmentManager;
	private Fragment[] fragments;
	
	public VPageViewAdapter(final IVPageViewAdapterDelegate delegate, final VPageView view) {
		this.fragmentManager = delegate.getSupportFragmentManager();
		// Read only once, so a later change in what the delegate returns is not seen here.
		this.fragments = delegate.getFragments(view);
	}

	@Override
	public int getPageCount() {
		return this.fragments.length;
	}

	@Override
	public Fragment getFragment(int index) {
		return this.fragments[index];
	}

	@Override
	public FragmentManager getFragmentManager() {
		return this.fragmentManager;
	}
}
