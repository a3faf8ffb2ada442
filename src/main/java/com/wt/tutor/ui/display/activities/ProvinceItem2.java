/*
 * One row of the province list. performLoad inflates the row and finds its text view, and
 * onIndexChanged shows the owner's province name at that position.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVAdapterItem;

class ProvinceItem2 extends AVAdapterItem {

	private TextView provinceText;

	final ProvinceListActivity2 owner;

	ProvinceItem2(ProvinceListActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public void performLoad() {
		setContentView(LayoutIds.province_item);
		provinceText = (TextView) findViewById(ViewIds.txt_province);
	}

	@Override
	public void onIndexChanged(int index) {
		// Reads the owner's provinces array, which onLoadedView fills before the adapter is
		// attached.
		provinceText.setText(owner.provinces[index]);
	}

}
