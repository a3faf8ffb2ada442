/*
 * One row of the city list. performLoad inflates the row layout and caches its text view, and
 * onIndexChanged fills that view with the city name at the same index of the activity's cityNames.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVAdapterItem;

class ProvinceItem extends AVAdapterItem {

	final ProvinceListActivity activity;

	ProvinceItem(ProvinceListActivity activity) {
		this.activity = activity;
	}

	private TextView provinceText;

	@Override
	public void performLoad() {
		setContentView(LayoutIds.province_item);
		provinceText = (TextView)findViewById(ViewIds.txt_province);
	}

	@Override
	public void onIndexChanged(int index) {
		provinceText.setText(activity.cityNames[index]);
	}

}
