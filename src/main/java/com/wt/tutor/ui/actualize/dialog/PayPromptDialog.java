/*
 * Shows the payment prompt layout. A tap anywhere on its background runs PayPromptListener, which
 * clears a stored flag and dismisses.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.view.View;

import org.prilarex.mobile.ui.AVDialog;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

public class PayPromptDialog extends AVDialog {

	@Override
	protected void onInit() {
		setContentView(LayoutIds.pay_prompt_dialog);
		View layPayBg = findViewById(ViewIds.lay_pay_bg);
		layPayBg.setOnClickListener(new PayPromptListener(this));
	}
}
