/*
 * A RelativeLayout that feeds every touch to a gesture detector before normal dispatch, keeps a
 * touched flag and reports the end of each touch to a ScrollListener.
 */
package com.wt.tutor.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Passes every touch to a GestureDetector with a RelativeGestureListener. A touch that no child
 * takes reaches onTouchEvent and clears touched, so its drag goes to the scroll listener. When a
 * touch ends, touched is cleared and the scroll listener gets onScrollEnd.
 */
public class LayoutRelative extends RelativeLayout {

	/**
	 * Package-visible; it is cleared here on each unclaimed touch and on each finger lift.
	 */
	boolean touched;
	ScrollListener scrollListener;
	private final GestureDetector detector;

	public LayoutRelative(Context context) {
		this(context, null);
	}

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(context, new RelativeGestureListener(this));
	}

	public void setOnScrollListener(ScrollListener listener) {
		this.scrollListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning true keeps the rest of an unclaimed gesture coming to this layout.
		touched = false;
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees each event first, even when a child later consumes it.
		detector.onTouchEvent(ev);
		// Only a lift ends the scroll, so a cancelled touch sends no onScrollEnd.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			touched = false;
			if (scrollListener != null) {
				scrollListener.onScrollEnd();
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
