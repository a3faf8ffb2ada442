/*
 * Refreshes the form's province and city buttons from the global student whenever its notification
 * fires.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.core.WGlobal;

import org.prilarex.utils.notification.IVNotificationListener;

class StudentInfoListener implements IVNotificationListener {
     StudentInfoListener(ApplyOneToOneActivity activity)
    {
        super();
        owner = activity;
    }

    @Override
    public void onNotify(String key, Object data)
    {
        // The key and payload are ignored; the values come from WGlobal.getStudent().
        owner.provinceButton.setText(WGlobal.getStudent().getProvince());
        owner.cityButton.setText(WGlobal.getStudent().getCity());
    }
    final ApplyOneToOneActivity owner;
}
