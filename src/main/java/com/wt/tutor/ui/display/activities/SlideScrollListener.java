/*
 * Connects the slide-menu layout's ScrollListener callbacks to the owning activity: each drag
 * passes its horizontal distance to scrollMenu, and the end of a scroll calls settleMenu to snap
 * the menu.
 */
package com.wt.tutor.ui.display.activities;

import android.view.MotionEvent;

import com.wt.tutor.mobile.ScrollListener;

final class SlideScrollListener implements ScrollListener {
    private final SlidingPagerActivity owner;

    public SlideScrollListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollEnd() {
        owner.settleMenu();
    }

    @Override
    public void onDrag(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        owner.scrollMenu(distanceX);
    }
}
