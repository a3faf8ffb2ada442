/*
 * Forwards a tap on the VIP pay button, with the tapped view, to the activity's abstract
 * onBtnPayClick.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

class VipPayClickListener implements OnClickListener{
	final VipActivity activity;
	VipPayClickListener(VipActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBtnPayClick(v);
	}
}
