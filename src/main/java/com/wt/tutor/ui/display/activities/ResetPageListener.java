/*
 * Notification listener that returns the owner to page 0 and makes the menu and help buttons
 * visible. It ignores the name and parameter, so every notification it is registered for triggers
 * the reset.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import org.prilarex.utils.notification.IVNotificationListener;

final class ResetPageListener implements IVNotificationListener {
    private final SlidingPagerActivity owner;

    public ResetPageListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(String name, Object param) {
        owner.pagerMain.setCurrentItem(0);
        owner.menuButton.setVisibility(View.VISIBLE);
        owner.helpButton.setVisibility(View.VISIBLE);
    }
}
