/*
 * Notification listener, registered under its own name, that does the same reset as
 * ResetPageListener: it selects page 0 and shows the menu and help buttons, ignoring name and
 * parameter.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import org.prilarex.utils.notification.IVNotificationListener;

final class ShowFirstPageListener implements IVNotificationListener {
    private final SlidingPagerActivity owner;

    public ShowFirstPageListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(String name, Object param) {
        owner.pagerMain.setCurrentItem(0);
        owner.menuButton.setVisibility(View.VISIBLE);
        owner.helpButton.setVisibility(View.VISIBLE);
    }
}
