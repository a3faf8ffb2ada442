/*
 * Handles a tap on a city row. It stores the chosen name in the activity's regionInfo, notifies
 * listeners with "1001" and that info, then opens WGradeActivity carrying the region and a mode.
 * Modes 0 and 1 are passed through unchanged, and any other value is sent as 2.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;

import com.wt.tutor.ui.actualize.activities.WGradeActivity;

import org.prilarex.utils.base.VParams;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

	final ProvinceListActivity activity;

	ProvinceItemClickListener(ProvinceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		activity.regionInfo.setCity(activity.cityNames[position]);
		activity.notifyListener("1001", activity.regionInfo);
		VParams data;
		if (activity.mode == 0) {
			data = activity.createTransmitData(WGradeActivity.gradeSelectionKey, activity.regionInfo).set(WGradeActivity.modeKey, 0);
		} else if (activity.mode == 1) {
			data = activity.createTransmitData(WGradeActivity.gradeSelectionKey, activity.regionInfo).set(WGradeActivity.modeKey, 1);
		} else {
			data = activity.createTransmitData(WGradeActivity.gradeSelectionKey, activity.regionInfo).set(WGradeActivity.modeKey, 2);
		}
		activity.startActivity(activity.createIntent(WGradeActivity.class, data));
	}
}
