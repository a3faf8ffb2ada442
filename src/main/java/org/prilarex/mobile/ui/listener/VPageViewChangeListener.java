/*
 * Forwards page changes to an IVPageViewChangeDelegate and adds the VPageView fixed at
 * construction, so one delegate can tell several page views apart.
 */
package org.prilarex.mobile.ui.listener;

import org.prilarex.mobile.ui.delegate.IVPageViewChangeDelegate;
import org.prilarex.mobile.ui.widget.VPageView;

public class VPageViewChangeListener implements IVPageViewChangeListener {

	private IVPageViewChangeDelegate delegate;
	private VPageView pageView;
	
	public VPageViewChangeListener(IVPageViewChangeDelegate delegate, VPageView pageView){
		this.delegate = delegate;
		this.pageView = pageView;
	}
	
	@Override
	public void onPageChanged(int oldPage, int newPage) {
		this.delegate.onPageChanged(this.pageView, oldPage, newPage);
	}
}
