/*
 * A single-text list row for GradeListActivity: performLoad finds the text view once, and each
 * index change shows the grade name at that position.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVAdapterItem;

class ProvinceItemView extends AVAdapterItem {
	final GradeListActivity activity;
	
	private TextView provinceText;
	
	ProvinceItemView (GradeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void performLoad() {
		setContentView(LayoutIds.province_item);
		provinceText = ((TextView) findViewById(ViewIds.txt_province));
	}

	@Override
	public void onIndexChanged(int position) {
		// The index stays within gradeItems because the adapter's count is gradeItems.length.
		provinceText.setText(activity.gradeItems[position]);
	}
	
}
