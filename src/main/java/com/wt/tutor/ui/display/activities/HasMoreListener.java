/*
 * Notification handler that unboxes the payload as a Boolean and passes it to updateHasMore; a
 * null payload throws on unboxing.
 */
package com.wt.tutor.ui.display.activities;

import org.prilarex.utils.notification.IVNotificationListener;

class HasMoreListener implements IVNotificationListener {
    final NotPayOrderListActivity activity;

    HasMoreListener(final NotPayOrderListActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onNotify(String key, Object data) {
        boolean hasMore = (Boolean) data;

        this.activity.updateHasMore(hasMore);
    }
}
