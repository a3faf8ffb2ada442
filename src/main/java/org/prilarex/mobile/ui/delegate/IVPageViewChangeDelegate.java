/*
 * Called when a VPageView moves from one page index to another.
 */
package org.prilarex.mobile.ui.delegate;

import org.prilarex.mobile.ui.widget.VPageView;

public interface IVPageViewChangeDelegate {

	public void onPageChanged(VPageView view, int oldPage, int newPage);
}
