/*
 * Forwards a row long-click to the activity's onItemLongClick with the position shifted down by
 * one, so position 1 becomes index 0.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;

class OrderItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final NotPayOrderListActivity activity;

    OrderItemLongClickListener(final NotPayOrderListActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.onItemLongClick(position - 1);

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
