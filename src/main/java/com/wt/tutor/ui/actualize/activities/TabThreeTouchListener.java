/*
 * Touching the third tab selects ViewPager item 2 and disables only its own layout; mViewOne is
 * shown, while mViewTwo and mViewThree are hidden.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.MotionEvent;
import android.view.View;

class TabThreeTouchListener implements View.OnTouchListener {

	final WTestTeacherRoomActivity activity;

	TabThreeTouchListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		activity.mViewPager.setCurrentItem(2);
		activity.mRelativeLayouts[2].setEnabled(false);
		activity.mRelativeLayouts[0].setEnabled(true);
		activity.mRelativeLayouts[1].setEnabled(true);
		activity.mRelativeLayouts[3].setEnabled(true);
		activity.mViewOne.setVisibility(View.VISIBLE);
		activity.mViewTwo.setVisibility(View.INVISIBLE);
		activity.mViewThree.setVisibility(View.INVISIBLE);
		// Not consuming the event means each down, move or up event repeats this switch.
		return false;
	}

}
