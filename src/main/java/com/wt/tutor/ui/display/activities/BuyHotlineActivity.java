/*
 * Shows the purchase screen with one call button. A tap opens a confirmation dialog through
 * CallOptionsClickListener, and that dialog's confirm callback dials the hotline number held in
 * this activity's field.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.ImageButton;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

public class BuyHotlineActivity extends BaseActivity {
	/**
	 * CallConfirmListener reads this through its owner chain to build the tel: URI.
	 */
	String hotline = "4000000000";
	private ImageButton callReportButton;

	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this, getString(ResourceIds.title_buy), true);
		callReportButton = (ImageButton) findViewById(ViewIds.btn_call_report);

		callReportButton.setOnClickListener(new CallOptionsClickListener(this));
	}

	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.add_three_hour);

	}

}
