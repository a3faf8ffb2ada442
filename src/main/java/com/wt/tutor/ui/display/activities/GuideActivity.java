/*
 * Pages through a ViewFlipper of guide pages by horizontal swipes, measured between finger down
 * and finger up, and ends the guide through the subclass hook onGuideFinished.
 */
package com.wt.tutor.ui.display.activities;

import android.view.MotionEvent;
import android.widget.ViewFlipper;

import com.wt.tutor.AnimResources;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;

public abstract class GuideActivity extends BaseActivity {
	ViewFlipper flipper = null;
	float downX;//点击屏幕按下时的x坐标

	private void initFlipper() {
		flipper = (ViewFlipper) findViewById(ViewIds.viewFlipper);
	}

	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.guide);
		initFlipper();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN://用户按下的动作:将事件的x坐标赋予
			downX = event.getX();
			break;
		case MotionEvent.ACTION_UP://用户松开的动作：与按下下的位置进行比较
			// A rightward swipe moves to the next page, except when the page at index childCount -
			// 3 is showing; with 5 children that stop index is 2.
			if (event.getX() > downX) {
				if(flipper.getDisplayedChild() != flipper.getChildCount() - 3){
					flipper.setInAnimation(this, AnimResources.right_in);//动画
					flipper.setOutAnimation(this, AnimResources.right_out);
					flipper.showNext();
				}
			} else if (event.getX() < downX) {
				flipper.setInAnimation(this, AnimResources.left_in);//动画
				flipper.setOutAnimation(this, AnimResources.left_out);
				flipper.showPrevious();
				// After a leftward swipe the page is checked again, and landing on index
				// childCount - 3 ends the guide and closes the screen.
				if(flipper.getDisplayedChild() == flipper.getChildCount() - 3){
					onGuideFinished();
					this.finish();
				}
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}
	protected abstract void onGuideFinished();
}
