/*
 * Title button handler that closes the city list after notifying with "1002" and no data, as the
 * back key does.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class TitleBackClickListener implements View.OnClickListener {

	final ProvinceListActivity activity;

	TitleBackClickListener(ProvinceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.notifyListener("1002", null);
		activity.finish();
	}
}
