/*
 * Mirror of the unpaid tab handler for page 1: any touch shows the paid page, disables its button,
 * re-enables button 0 and sets the right background.
 */
package com.wt.tutor.ui.display.activities;

import android.view.MotionEvent;
import android.view.View;

import com.wt.tutor.DrawableIds;

class PaidTabTouchListener implements View.OnTouchListener {

	final MyOrderActivity _wthis;
	
	PaidTabTouchListener(MyOrderActivity parent)
	{
		_wthis=parent;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		_wthis.pager.setCurrentItem(1);
		_wthis.tabButtons[1].setEnabled(false);
		_wthis.tabButtons[0].setEnabled(true);
		_wthis.tabLayout.setBackgroundResource(DrawableIds.img_order_right);
		// Returning false lets the button process the touch as well.
		return false;
	}

}
