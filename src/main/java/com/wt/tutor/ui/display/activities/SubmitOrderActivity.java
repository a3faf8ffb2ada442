/*
 * Shows an order summary before payment and leaves the order details and the submit action to
 * subclasses. onLoadingView sets the layout. onLoadedView then finds the views and fills them from
 * getPackName, getPrice and getDurationMinutes. The submit button calls back into onSubmit through
 * SubmitOrderClickListener.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.Button;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

public abstract class SubmitOrderActivity extends BaseActivity {
    private TextView packNameText;
    private TextView timeText;
    private TextView totalPriceText;
    private TextView needMoneyText;
    private Button submitButton;

    protected abstract int getDurationMinutes();

    protected abstract int getPrice();

    protected abstract String getPackName();

    protected abstract void onSubmit();

    @Override
    protected void onLoadedView() {
        TitleBar.setTitle(this, getString(ResourceIds.title_submit), true);

        packNameText = (TextView) findViewById(ViewIds.pack_name);
        timeText = (TextView) findViewById(ViewIds.txt_time);
        totalPriceText = (TextView) findViewById(ViewIds.txt_total_price);
        needMoneyText = (TextView) findViewById(ViewIds.txt_need_money);
        submitButton = (Button) findViewById(ViewIds.btn_submit);

        packNameText.setText(getPackName());
        // The price is an int written with a fixed ".00", so 120 shows as the money label followed
        // by "120.00". The same text goes into the total-price field below.
        needMoneyText.setText(getString(ResourceIds.txt_confirm_money) + getPrice() + ".00");
        totalPriceText.setText(getString(ResourceIds.txt_confirm_money) + getPrice() + ".00");
        // The minutes label is appended to the number, so 45 shows as 45 followed by that label.
        timeText.setText(getDurationMinutes() + getString(ResourceIds.minutes));
        submitButton.setOnClickListener(new SubmitOrderClickListener(this));
    }

    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.submit_order);
    }
}
