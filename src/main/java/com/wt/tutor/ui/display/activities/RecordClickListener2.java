/*
 * Opens WMyOrderActivity from the purchase screen's record button, passing WBaseEntryActivity's
 * class under WMyOrderActivity.ORDER_CLASS_KEY.
 */
package com.wt.tutor.ui.display.activities;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WMyOrderActivity;

import org.prilarex.utils.base.VParams;

class RecordClickListener2 implements OnClickListener {
    final PurchaseActivity activity;

    RecordClickListener2(PurchaseActivity target) {
        activity = target;
    }

    public void onClick(View v) {
        VParams params = activity.createTransmitData(WMyOrderActivity.ORDER_CLASS_KEY, WBaseEntryActivity.class);
        Intent intent = activity.createIntent(WMyOrderActivity.class, params);
        activity.startActivity(intent);
    }
}
