/*
 * Forwards gestures to a LayoutRelative. onDown sets the layout's touched flag, and onScroll
 * passes drags to the layout's scrollListener only while that flag is false.
 */
package com.wt.tutor.mobile;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class RelativeGestureListener extends GestureDetector.SimpleOnGestureListener {

	final LayoutRelative layout;
	
	public RelativeGestureListener(LayoutRelative layout) {
		this.layout = layout;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		layout.touched = true;
		return super.onDown(e);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (!layout.touched && layout.scrollListener != null) {
			layout.scrollListener.onDrag(e1, e2, distanceX, distanceY);
		}
		// Consume the scroll unless it is mainly vertical
		return !(Math.abs(e1.getY() - e2.getY()) > Math.abs(e1.getX() - e2.getX()));
	}
}
