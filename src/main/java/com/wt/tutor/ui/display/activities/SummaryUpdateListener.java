package com.wt.tutor.ui.display.activities;

import org.prilarex.utils.notification.IVNotificationListener;

class SummaryUpdateListener implements IVNotificationListener {
    final RegisterSecondActivity activity;

    SummaryUpdateListener(RegisterSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotify(String key, Object param) {
        // Ignores key and param; an unset defaultZone or defaultCity is printed as "null".
        activity.zoneText.setText(activity.defaultZone + "/" + activity.defaultCity);
    }
}
