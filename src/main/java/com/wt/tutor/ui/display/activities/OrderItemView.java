/*
 * One row of the unpaid-order list, created by the activity's createItem. performLoad inflates the
 * row layout and finds its views once. onIndexChanged rebinds the row each time it is shown for a
 * position: it pulls the title and money from the activity and installs a pay listener fixed to
 * that index.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.Button;
import android.widget.TextView;

import org.prilarex.mobile.ui.AVAdapterItem;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

class OrderItemView extends AVAdapterItem {

    /**
     * Package-private so OrderPayClickListener can reach the activity through the row.
     */
    final NotPayOrderListActivity activity;

    private TextView titleText;
    private TextView moneyText;
    private TextView stateText;
    private Button payButton;

    OrderItemView(final NotPayOrderListActivity a) {
        super();
        this.activity = a;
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
    public void onIndexChanged(int index) {
        payButton.setOnClickListener(new OrderPayClickListener(this, index));
        titleText.setText(activity.getOrderTitle(index));
        moneyText.setText(activity.getOrderMoney(index));
    }
}
