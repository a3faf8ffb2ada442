/*
 * Applies an address-and-grade notification to the application form: it keeps the received
 * AddressInfo as the owner's selector and copies each field that is present onto its button.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.core.AddressInfo;

import org.prilarex.utils.notification.IVNotificationListener;

class ProfileUpdateListener implements IVNotificationListener {
     ProfileUpdateListener(ApplyOneToOneActivity activity)
    {
        super();
        owner = activity;
    }
    @Override
    public void onNotify(String key, Object data)
    {
        // The payload must be an AddressInfo, or the cast throws.
        owner.selector = (AddressInfo)data;
        if(owner.selector.hasProvince())
            owner.provinceButton.setText(owner.selector.getProvince());
        if(owner.selector.hasCity())
            owner.cityButton.setText(owner.selector.getCity());
        // The grade index must be a valid index into gradeItems; fields that are absent leave
        // their buttons unchanged.
        if(owner.selector.hasGradeIndex())
            owner.gradeButton.setText(owner.gradeItems[owner.selector.getGradeIndex()]);
    }
    final ApplyOneToOneActivity owner;
}
