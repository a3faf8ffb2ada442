/*
 * Reacts to a notification carrying an AddressInfo: it stores the address on the registration
 * activity and updates the zone and grade labels from whichever parts are present. Province A with
 * city B shows "A/B". A grade index picks its label from the grade_item array.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.ArrayResources;
import com.wt.tutor.core.AddressInfo;

import org.prilarex.utils.notification.IVNotificationListener;

class TeacherInfoListener implements IVNotificationListener {
    final RegisterSecondActivity activity;

    TeacherInfoListener(RegisterSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotify(String key, Object param) {
        // The param must be an AddressInfo; any other type throws ClassCastException here.
        activity.selectedAddress = (AddressInfo) param;
        if (activity.selectedAddress.hasProvince())
            activity.zoneText.setText(activity.selectedAddress.getProvince());
        if (activity.selectedAddress.hasCity())
            activity.zoneText.setText(activity.selectedAddress.getProvince() + "/" + activity.selectedAddress.getCity());
        if (activity.selectedAddress.hasGrade()) {
            String[] grades = activity.getResources().getStringArray(ArrayResources.grade_item);
            // getGrade is used directly as an index, so grade 0 shows the first entry of
            // grade_item.
            activity.gradeText.setText(grades[activity.selectedAddress.getGrade()]);
            // defaultZone and defaultCity are only updated when a grade is present.
            if (activity.selectedAddress.hasProvince())
                activity.defaultZone = activity.selectedAddress.getProvince();
            if (activity.selectedAddress.hasCity())
                activity.defaultCity = activity.selectedAddress.getCity();
        }
    }
}
