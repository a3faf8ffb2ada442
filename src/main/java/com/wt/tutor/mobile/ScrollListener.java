/*
 * Drag callback: onDrag receives movement distances, and onScrollEnd signals the end.
 */
package com.wt.tutor.mobile;

import android.view.MotionEvent;

public interface ScrollListener {
	void onDrag(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

	void onScrollEnd();
}
