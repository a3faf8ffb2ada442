/*
 * Touching the second tab selects ViewPager item 1 and disables only its own layout; mViewOne and
 * mViewTwo are hidden and mViewThree is shown.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.MotionEvent;
import android.view.View;

class TabTwoTouchListener implements View.OnTouchListener {

	final WTestTeacherRoomActivity activity;

	TabTwoTouchListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		activity.mViewPager.setCurrentItem(1);
		activity.mRelativeLayouts[1].setEnabled(false);
		activity.mRelativeLayouts[0].setEnabled(true);
		activity.mRelativeLayouts[2].setEnabled(true);
		activity.mRelativeLayouts[3].setEnabled(true);
		activity.mViewOne.setVisibility(View.INVISIBLE);
		activity.mViewTwo.setVisibility(View.INVISIBLE);
		activity.mViewThree.setVisibility(View.VISIBLE);
		// Returning false lets the view handle the touch as usual, so the switch also repeats for
		// each event of a gesture.
		return false;
	}

}
