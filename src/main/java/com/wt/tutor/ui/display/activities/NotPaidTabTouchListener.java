/*
 * Touch handler for the unpaid tab: any touch event on it shows page 0, disables this tab, enables
 * the paid tab and sets the left background. Text colors follow through onPageChanged when the
 * page actually changes.
 */
package com.wt.tutor.ui.display.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.wt.tutor.DrawableIds;

class NotPaidTabTouchListener implements View.OnTouchListener {

	final MyOrderActivity _wthis;
	
	NotPaidTabTouchListener(MyOrderActivity parent)
	{
		_wthis=parent;
	}
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		_wthis.pager.setCurrentItem(0);
		_wthis.tabButtons[0].setEnabled(false);
		_wthis.tabButtons[1].setEnabled(true);
		
		_wthis.tabLayout.setBackgroundResource(DrawableIds.img_order_left);
		// Returning false leaves the event to the button's own touch handling.
		return false;
	}

}
