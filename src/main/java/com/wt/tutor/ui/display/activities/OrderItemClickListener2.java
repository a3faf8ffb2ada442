/*
 * Forwards taps on the paid-order list to onItemClicked after turning the list position into an
 * order index.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class OrderItemClickListener2 implements OnItemClickListener{
	final PayOrderListActivity activity;
	OrderItemClickListener2(PayOrderListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 1, the first order row, becomes index 0, and a tap on the header row itself
		// gives -1.
		activity.onItemClicked(position-1);//listview加了header
	}

}
