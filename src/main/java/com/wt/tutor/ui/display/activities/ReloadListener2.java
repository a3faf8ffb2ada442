/*
 * Notification listener that ignores the notification name and parameter and calls the owner's
 * abstract onNotifyReady, which each concrete SlidingPagerActivity implements.
 */
package com.wt.tutor.ui.display.activities;

import org.prilarex.utils.notification.IVNotificationListener;

final class ReloadListener2 implements IVNotificationListener {
    private final SlidingPagerActivity owner;

    public ReloadListener2(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(String name, Object param) {
        owner.onNotifyReady();
    }
}
