/*
 * Notification listener that jumps the owner's pager to page 3 and hides the guide overlay without
 * saving the dismissal, so the guide can appear again when the views next load.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import org.prilarex.utils.notification.IVNotificationListener;

final class ShowPersonalPageListener implements IVNotificationListener {
    private final SlidingPagerActivity owner;

    public ShowPersonalPageListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(String name, Object param) {
        owner.pagerMain.setCurrentItem(3);
        owner.guideLayout.setVisibility(View.GONE);
    }
}
