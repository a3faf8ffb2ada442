/*
 * Gives a paged view its page count, the fragment for each index, and its fragment manager.
 */
package org.prilarex.mobile.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public interface IVPageViewAdapter{

	public int getPageCount();
	
	public Fragment getFragment(int index);
	
	public FragmentManager getFragmentManager();
}
