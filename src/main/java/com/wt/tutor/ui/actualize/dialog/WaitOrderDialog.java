/*
 * Shows the default dialog title from resources, with one button that only dismisses the dialog.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.widget.Button;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVDialog;

public class WaitOrderDialog extends AVDialog {

	private TextView titleView;
	private Button confirmButton;

	@Override
	protected void onInit() {
		setContentView(LayoutIds.wait_order_dialog);
		// Views are looked up in onInit so that onViewReady can fill them.
		titleView = (TextView) findViewById(ViewIds.txt_title);
		confirmButton = (Button) findViewById(ViewIds.btn_one);
	}

	@Override
	protected void onViewReady() {
		titleView.setText(getResources().getString(ResourceIds.txt_dialog_default));
		confirmButton.setOnClickListener(new WaitOrderListener(this));
	}
}
