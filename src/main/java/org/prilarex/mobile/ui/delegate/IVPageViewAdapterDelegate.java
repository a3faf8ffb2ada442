/*
 * Supplies VPageViewAdapter with the fragment manager and the array of fragments shown as the
 * pages of a VPageView.
 */
package org.prilarex.mobile.ui.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.prilarex.mobile.ui.widget.VPageView;

public interface IVPageViewAdapterDelegate {

	public FragmentManager getSupportFragmentManager();
	public Fragment[] getFragments(VPageView view);
}
