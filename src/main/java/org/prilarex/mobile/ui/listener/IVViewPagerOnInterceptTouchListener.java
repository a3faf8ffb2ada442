/*
 * Asked about touch interception, given the disallow-intercept flag, and returns a boolean
 * decision.
 */
package org.prilarex.mobile.ui.listener;

public interface IVViewPagerOnInterceptTouchListener {

	public boolean onInterceptTouch(boolean disallowIntercept);
}
