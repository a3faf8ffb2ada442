/*
 * Order confirmation screen that shows a package's name, charge time and price, with the same
 * price on both the total and the amount-to-pay lines. All values come from abstract getters read
 * once in onLoadedView, so later changes are not reflected. Submitting is handled entirely by the
 * subclass.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wt.tutor.R;
import com.wt.tutor.core.WBaseActivity;
import com.wt.tutor.core.WTitleLayoutController;

public abstract class AWSubmitOrderActivity extends WBaseActivity {

	/** 套餐名称*/
	private TextView mTxtPackName;
	/** 时长*/
	private TextView mTxtTime;
	/** 总价*/
	private TextView mTxtTotalPrice;
	/** 需支付*/
	private TextView mTxtNeedMoney;
	/** 提交按钮*/
	private Button mBtnSubmit;
	
	@Override
	protected void onLoadingView() {
		setContentView(R.layout.submit_order);
	}

	@Override
	protected void onLoadedView() {
		WTitleLayoutController
				.initTitle(this, getString(R.string.title_submit), true);
		
		mTxtPackName = (TextView) findViewById(R.id.pack_name);
		mTxtTime = (TextView) findViewById(R.id.txt_time);
		mTxtTotalPrice = (TextView) findViewById(R.id.txt_total_price);
		mTxtNeedMoney = (TextView) findViewById(R.id.txt_need_money);
		mBtnSubmit = (Button) findViewById(R.id.btn_submit);
		
		mTxtPackName.setText(getPackName());
		// Both price lines use the R.string.txt_confirm_money prefix plus the raw float from
		// getPackMoney, so no discount or formatting is applied.
		mTxtNeedMoney.setText(getString(R.string.txt_confirm_money) + getPackMoney());
		mTxtTotalPrice.setText(getString(R.string.txt_confirm_money) + getPackMoney());
		// The charge time is shown as the integer followed by the minutes string.
		mTxtTime.setText(getPackChargeTime() + getString(R.string.minutes));
		mBtnSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBtnSubmitClick();
			}
		});
	}
	
	protected abstract String getPackName();
	protected abstract float getPackMoney();
	protected abstract int getPackChargeTime();
	protected abstract void onBtnSubmitClick();
}
