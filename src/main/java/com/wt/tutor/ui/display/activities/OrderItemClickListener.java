/*
 * Forwards a row click to the activity's onItemClick with the list position unchanged, unlike the
 * long-click handler, which subtracts one.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final NotPayOrderListActivity activity;

    OrderItemClickListener(final NotPayOrderListActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        this.activity.onItemClick(index);
    }
}
