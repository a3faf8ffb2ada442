/*
 * Touching the fourth tab selects ViewPager item 3, disables that tab's layout and enables the
 * other three; mViewOne and mViewTwo become visible and mViewThree invisible.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.MotionEvent;
import android.view.View;

class TabFourTouchListener implements View.OnTouchListener {

	final WTestTeacherRoomActivity activity;

	TabFourTouchListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		activity.mViewPager.setCurrentItem(3);
		activity.mRelativeLayouts[3].setEnabled(false);
		activity.mRelativeLayouts[0].setEnabled(true);
		activity.mRelativeLayouts[1].setEnabled(true);
		activity.mRelativeLayouts[2].setEnabled(true);
		activity.mViewOne.setVisibility(View.VISIBLE);
		activity.mViewTwo.setVisibility(View.VISIBLE);
		activity.mViewThree.setVisibility(View.INVISIBLE);

		// Returning false leaves the touch unconsumed, so the view still gets its normal handling.
		return false;
	}

}
