/*
 * Starts an order for the package of one VipItemView row. The row's PurchaseActivity receives the
 * package captured when the row was last bound.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.wt.tutor.model.RechargePackage;

class PayClickListener implements OnClickListener {
    final VipItemView item;
    final RechargePackage product;

    PayClickListener(VipItemView target, RechargePackage input) {
        item = target;
        product = input;
    }

    public void onClick(View v) {
        item.activity.submitOrder(product);
    }
}
