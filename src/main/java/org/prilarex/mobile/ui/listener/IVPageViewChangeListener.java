/*
 * Called on a page change with the old and new page index.
 */
package org.prilarex.mobile.ui.listener;

public interface IVPageViewChangeListener {

	public void onPageChanged(int oldPage, int newPage);
}
