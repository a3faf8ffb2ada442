/*
 * A ViewPager that lets an outside listener stop horizontal moves from being intercepted, and that
 * reports the current page to a newly set page-change listener at once.
 */
package org.prilarex.mobile.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.prilarex.mobile.ui.listener.IVViewPagerOnInterceptTouchListener;

/**
 * VViewPager
 */
public class VViewPager extends ViewPager {
	private IVViewPagerOnInterceptTouchListener interceptTouchListener;
	private float downX;
	
	/**
	 * ctor
	 * @param context - a Context
	 */
	public VViewPager(Context context) {
		super(context);
	}
	
	/**
	 * ctor
	 * @param context - a Context
	 * @param attrs - a AttributeSet
	 */
	public VViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean result = false;
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// The down position is the reference for the direction test on each later move.
			downX = event.getX();
			result = super.onInterceptTouchEvent(event);
			break;
		case MotionEvent.ACTION_UP:
			result = super.onInterceptTouchEvent(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if (interceptTouchListener != null) {
                // True when the finger is now to the right of where it went down.
                boolean left = (event.getX() - downX) > 0;
				// the listener claims the move: the pager does not intercept it
				if (interceptTouchListener.onInterceptTouch(left)) {
					// Breaking here leaves result false, so the move goes on to the child view.
					break;
				}
			}
			result = super.onInterceptTouchEvent(event);
			break;
		default:
			result = super.onInterceptTouchEvent(event);
			break;
		}
		return result;
	}
	
	public void setOnInterceptTouchListener(IVViewPagerOnInterceptTouchListener listener) {
		interceptTouchListener = listener;
	}
	
	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		// The listener must be non-null, since it is called right away with the current item.
		super.setOnPageChangeListener(listener);
		listener.onPageSelected(getCurrentItem());
	}
}
