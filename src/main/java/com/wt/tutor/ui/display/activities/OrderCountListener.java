/*
 * Notification handler that unboxes the payload as an Integer count and passes it to
 * updateEmptyState, which refreshes the list and toggles the empty layout.
 */
package com.wt.tutor.ui.display.activities;

import org.prilarex.utils.notification.IVNotificationListener;

class OrderCountListener implements IVNotificationListener {
    final NotPayOrderListActivity activity;

    OrderCountListener(final NotPayOrderListActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onNotify(String key, Object data) {
        int count = (Integer) data;

        this.activity.updateEmptyState(count);
    }
}
