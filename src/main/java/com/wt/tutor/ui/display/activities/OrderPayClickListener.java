/*
 * Pay-button handler that calls onPayOrder with the index captured when the row was bound; a row
 * shown at a new index gets a new listener.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class OrderPayClickListener implements View.OnClickListener {
    final OrderItemView itemView;
    final int position;

    OrderPayClickListener(final OrderItemView i, int index) {
        super();
        this.itemView = i;
        this.position = index;
    }

    @Override
    public void onClick(View v) {
        this.itemView.activity.onPayOrder(position);
    }
}
