/*
 * Turns a tap on the purchase banner into an order for the package of push item 0, cast to
 * RechargeItem. A push list with no items makes the tap do nothing.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.wt.tutor.model.RechargeItem;
import com.wt.tutor.model.RechargePackage;

class PurchaseBgClickListener implements OnClickListener {
    final PurchaseActivity activity;

    PurchaseBgClickListener(PurchaseActivity target) {
        activity = target;
    }

    public void onClick(View v) {
        if (activity.getPushPackageList().getItems().isEmpty()) {
            return;
        }
        RechargePackage product = ((RechargeItem) activity.getPushPackageList().getItem(0)).getRechargePackage();
        activity.submitOrder(product);
    }
}
