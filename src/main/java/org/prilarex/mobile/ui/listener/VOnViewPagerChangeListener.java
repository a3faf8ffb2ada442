/*
 * Relays ViewPager page events to a delegate and attaches the VViewPager to each. A page selection
 * always goes to the delegate along with the previously selected index. Scroll progress and
 * scroll-state events go only to a delegate that implements the complex interface, and are dropped
 * otherwise.
 */
package org.prilarex.mobile.ui.listener;

import android.support.v4.view.ViewPager;

import org.prilarex.mobile.ui.delegate.IVComplexViewPagerChangeDelegate;
import org.prilarex.mobile.ui.delegate.IVViewPagerChangeDelegate;
import org.prilarex.mobile.ui.widget.VViewPager;

public class VOnViewPagerChangeListener implements ViewPager.OnPageChangeListener{

	private IVViewPagerChangeDelegate delegate;
	private IVComplexViewPagerChangeDelegate complexDelegate;
	private int lastPosition;
	
	private VViewPager viewPager;
	
	public VOnViewPagerChangeListener(IVViewPagerChangeDelegate delegate, VViewPager viewPager){
		this.delegate = delegate;
		if (this.delegate instanceof IVComplexViewPagerChangeDelegate){
			this.complexDelegate = (IVComplexViewPagerChangeDelegate)this.delegate;
		}
		this.viewPager = viewPager;
		// -1 marks that no page has been selected yet, so the first onPageSelected reports -1 as
		// the old page.
		this.lastPosition = -1;
	}
	
	@Override
	public void onPageSelected(int position) {
		this.delegate.onPageChanged(this.viewPager, lastPosition, position);
		// Updated after the delegate is notified, so the delegate sees the prior index as the old
		// page.
		this.lastPosition = position;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (this.complexDelegate != null){
			this.complexDelegate.onPageScrolled(this.viewPager, position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (this.complexDelegate != null){
			this.complexDelegate.onPageScrollStateChanged(this.viewPager, state);
		}
	}
}
