/*
 * One row of the paid-order list: performLoad finds the title, amount, state text and pay button
 * once. Each index change fills them from the activity's RechargePackage at that index.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.Button;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVAdapterItem;

class OrderItemView2 extends AVAdapterItem {
	final PayOrderListActivity activity;
	
	private TextView titleText;
	private TextView moneyText;
	private TextView stateText;
	private Button payButton;
	
	OrderItemView2 (PayOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void performLoad() {
		setContentView(LayoutIds.order_item);
		titleText = (TextView) findViewById(ViewIds.txt_order_title);
		moneyText = (TextView) findViewById(ViewIds.txt_order_money);
		stateText = (TextView) findViewById(ViewIds.txt_order_state);
		payButton = (Button) findViewById(ViewIds.btn_order_pay);
	}

	@Override
	public void onIndexChanged(int position) {
		// Every row shows the same paid text in both the state label and a disabled button,
		// whatever the order.
		stateText.setText(activity.getString(ResourceIds.btn_order_pay_have));
		payButton.setEnabled(false);
		payButton.setText(activity.getString(ResourceIds.btn_order_pay_have));
		titleText.setText(activity.getOrder(position).getName());
		float m = activity.getOrder(position).getMoney();
		// Rounds to the nearest whole amount and appends ".00", so 12.4 becomes "12.00" and 12.5
		// becomes "13.00".
		moneyText.setText(Math.round(m)+".00");
	}
	
}
