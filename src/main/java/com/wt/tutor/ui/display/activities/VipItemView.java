/*
 * Row of the purchase list. performLoad finds the pay button and the price, time and hot views.
 * onIndexChanged reads the RechargeSlot at its index from getProductList and shows the package's
 * price and minutes. It also attaches a PayClickListener for that package.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.model.RechargePackage;
import com.wt.tutor.model.RechargeSlot;

import org.prilarex.mobile.ui.AVAdapterItem;

class VipItemView extends AVAdapterItem {
    final PurchaseActivity activity;

    private Button payButton;

    private TextView moneyText;

    private TextView timeText;

    private ImageView hotImage;

    VipItemView(PurchaseActivity target) {
        activity = target;
    }

    @Override
    public void performLoad() {
        setContentView(LayoutIds.purchase_vip_item);
        payButton = (Button) findViewById(ViewIds.btn_pay);
        moneyText = (TextView) findViewById(ViewIds.txt_money);
        timeText = (TextView) findViewById(ViewIds.txt_time);
        hotImage = (ImageView) findViewById(ViewIds.img_hot);
    }

    @Override
    public void onIndexChanged(int index) {
        // Each product list item must be a RechargeSlot, or the cast throws.
        RechargeSlot item = (RechargeSlot)activity.getProductList().getItem(index);
        final RechargePackage product = item.getRechargePackage();
        float money = product.getMoney();
        int time = product.getChargeTime();
        // Only a hot value of exactly 1 shows the hot image; any other value hides it.
        boolean hot = item.getHot() == 1;
        // The price is rounded to a whole number before ".00" is appended. For example, 29.6 shows
        // "30.00" and 29.4 shows "29.00".
        moneyText.setText(Math.round(money) + ".00");
        timeText.setText(time + activity.getString(ResourceIds.minutes));
        if (hot) {
            hotImage.setVisibility(View.VISIBLE);
        } else {
            hotImage.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so a reused row always pays for the package it
        // currently shows.
        payButton.setOnClickListener(new PayClickListener(this, product));
    }
}
