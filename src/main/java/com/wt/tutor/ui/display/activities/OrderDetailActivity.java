/*
 * Base screen that shows one order's derived id, its time and its state; subclasses supply those
 * values and the delete action. onLoadingView sets the layout and reads whether to hide the delete
 * button. onLoadedView then fills the text views and wires the button to DeleteClickListener,
 * which calls back into onDelete.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

import org.prilarex.utils.base.VParamKey;

public abstract class OrderDetailActivity extends BaseActivity {

	/**
	 * Read in onLoadingView, before onLoadedView applies it to the delete button.
	 */
	public final static VParamKey<Boolean> HIDE_DELETE_KEY = new VParamKey<Boolean>(
			null);
	private TextView idText;
	private TextView timeText;
	private TextView stateText;
	private Button deleteButton;
	private boolean hideDelete;

	protected abstract long getOrderId();

	protected abstract String getTime();

	protected abstract String getState();

	protected abstract void onDelete();

	/**
	 * The button is hidden by default, and onLoadingView overwrites this with the transmitted
	 * value.
	 */
	public OrderDetailActivity() {
		hideDelete = true;
	}

	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this, this.getString(ResourceIds.title_detail), true);

		idText = (TextView) findViewById(ViewIds.txt_id);
		timeText = (TextView) findViewById(ViewIds.txt_time);
		stateText = (TextView) findViewById(ViewIds.txt_state);
		deleteButton = (Button) findViewById(ViewIds.btn_delete);
		if (hideDelete) {
			deleteButton.setVisibility(View.GONE);
		}

		// Shown id: order id times three, zero-padded to five digits, prefixed with "W"
		String s = Long.toString(getOrderId() * 3);

		// Example: order id 12 gives 36, padded to 00036 and shown as W00036. Results with five or
		// more digits stay unpadded.
		if (s.length() < 5) {

			// The length is captured once because the loop lengthens s on every pass.
			int num = s.length();

			for (int i = 0; i < 5 - num; i++) {
				s = "0" + s;
			}

		}

		String id = "W" + s;
		idText.setText(id);
		timeText.setText(getTime());
		stateText.setText(getState());

		deleteButton.setOnClickListener(new DeleteClickListener(this));

	}

	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.order_detail);
		hideDelete = getTransmitData(HIDE_DELETE_KEY);
	}
}
