/*
 * Touching the first tab selects ViewPager item 0 and disables only its own layout; mViewOne is
 * hidden while mViewTwo and mViewThree are shown.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.MotionEvent;
import android.view.View;

class TabOneTouchListener implements View.OnTouchListener {

	final WTestTeacherRoomActivity activity;

	TabOneTouchListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		activity.mViewPager.setCurrentItem(0);
		activity.mRelativeLayouts[0].setEnabled(false);
		activity.mRelativeLayouts[1].setEnabled(true);
		activity.mRelativeLayouts[2].setEnabled(true);
		activity.mRelativeLayouts[3].setEnabled(true);
		activity.mViewOne.setVisibility(View.INVISIBLE);
		activity.mViewTwo.setVisibility(View.VISIBLE);
		activity.mViewThree.setVisibility(View.VISIBLE);
		// Returning false leaves the event unconsumed, so this switch runs for every touch event
		// the view gets, moves included.
		return false;
	}

}
