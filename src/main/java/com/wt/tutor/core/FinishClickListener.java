/*
 * Click handler that finishes the given activity; TitleBar attaches it to the title bar's back
 * arrow.
 */
package com.wt.tutor.core;

import android.view.View;

import org.prilarex.mobile.ui.IVActivity;

final class FinishClickListener implements View.OnClickListener {
	final IVActivity activity;
	
	FinishClickListener(IVActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
