/*
 * Shows a list of recharge packages plus one promoted "push" package and routes a chosen package
 * to order submission. onLoadingView reads the activity to return to and asks the subclass to
 * start fetching both lists. onLoadedView then builds the title, the list adapter and the push
 * banner. When data arrives, the subclass must call getListSuccess to rebuild the rows and
 * showPushPackage to load the banner image. Both routes into WSubmitOrderActivity go through
 * startConfirmActivity, which forwards the package and the saved return activity.
 */
package com.wt.tutor.ui.display.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.wt.tutor.R;
import com.wt.tutor.configs.WNetworkConfig;
import com.wt.tutor.core.WBaseActivity;
import com.wt.tutor.core.WTitleLayoutController;
import com.wt.tutor.model.WRechargePackage;
import com.wt.tutor.model.WRechargePackageOnline;
import com.wt.tutor.model.WRechargePackageOnlineList;
import com.wt.tutor.model.WRechargePushOnlineList;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WMyOrderActivity;
import com.wt.tutor.ui.actualize.activities.WSubmitOrderActivity;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;
import org.prilarex.utils.base.VParamKey;

public abstract class AWPurchaseActivity extends WBaseActivity implements
		IVAdapterDelegate {
	
	public static final String TAG = "AWPurchaseActivity";
	
	/** 列表*/
	private ListView mListMoneyIntroduce;
	/** 滚动推送套餐*/
	private ImageButton mBtnPushPackage;
	/** 记录*/
	private ImageButton mBtnRecord;
	
	/**
	 * These are protected and decoded lazily in showPushPackage the first time a push package is
	 * shown.
	 */
	protected Bitmap LOAD_BITMAP;
	protected Bitmap NO_LOAD_BITMAP;

	/**
	 * The value is read from transmit data in onLoadingView and forwarded unchanged to
	 * WSubmitOrderActivity as its FINISH_TO_ACTIVITY.
	 */
	private Class<? extends Activity> mClass;
	public static final VParamKey<Class<? extends Activity>> FINISH_TO_ACTIVITY = new VParamKey<Class<? extends Activity>>(null);
	
	@Override
	protected void onLoadingView() {
		setContentView(R.layout.purchase_vip);
		mClass = getTransmitData(FINISH_TO_ACTIVITY);
		
		// The fetch starts before onLoadedView creates the list and banner views, so
		// getListSuccess and showPushPackage must only run after onLoadedView, since both
		// dereference those views.
		getRechargePackageAndPushOnlineList();
	}

	protected abstract void getRechargePackageAndPushOnlineList();

	@Override
	protected void onLoadedView() {
		WTitleLayoutController
				.initTitle(this, getString(R.string.title_buy), true);
		
		mListMoneyIntroduce = (ListView) findViewById(R.id.list_money_introduce);
		mBtnPushPackage = (ImageButton) findViewById(R.id.img_pay_bg);
		mBtnRecord = (ImageButton) findViewById(R.id.btn_record);
		
		// The adapter takes its rows from this delegate: the count comes from getListCount, and
		// each row is a new IntroduceItem.
		VAdapter adapter = new VAdapter(this, mListMoneyIntroduce);
		mListMoneyIntroduce.setAdapter(adapter);
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The banner height is the screen width divided by 1.45, so a 720 px wide screen gives
		// 496.55, which is truncated to 496.
		int h = metrics.widthPixels;
		float hf = (float) h/1.45f;
		RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) mBtnPushPackage.getLayoutParams(); //取推送套餐按钮当前的布局参数
		linearParams.height = (int) hf;// 高度按屏幕宽度比例设置
		mBtnPushPackage.setLayoutParams(linearParams); //使设置好的布局参数应用到推送套餐按钮
		
		mBtnPushPackage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A tap requires at least one pushed package, because the first element is read
				// without a size check.
				startConfirmActivity(getRechargePushPackageList().get(0).getRechargePackage());
			}
		});
		
		mBtnRecord.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The order history screen is told to finish back to WBaseEntryActivity rather
				// than to mClass.
				startActivity(createIntent(WMyOrderActivity.class, createTransmitData(WMyOrderActivity.FINISH_TO_ACTIVITY, WBaseEntryActivity.class)));
			}
		});
		
		Log.d(TAG, " mClass = " + mClass);
	}

	protected abstract WRechargePushOnlineList getRechargePushPackageList();
	
	@Override
	public AVAdapterItem createAdapterItem(View v,int pViewType, int position) {
		return new IntroduceItem();
	}

	@Override
	public int getAdapterItemCount(View v) {
		return getListCount();
	}

	protected abstract int getListCount();

	/**
	 * Does nothing when the push list is null or empty, and otherwise loads the first package's
	 * image into the banner.
	 */
	public void showPushPackage() {
		Log.d(TAG, "mPushOnlineList = " + getRechargePushPackageList());
		if (getRechargePushPackageList() != null && !getRechargePushPackageList().isEmpty()) {
			if (LOAD_BITMAP == null) {
				LOAD_BITMAP = BitmapFactory.decodeResource(getResources(),
						getResources().getColor(R.color.white));
			}
			if (NO_LOAD_BITMAP == null) {
				NO_LOAD_BITMAP = BitmapFactory.decodeResource(getResources(),
						getResources().getColor(R.color.white));
			}
			
			// Only the first pushed package is shown.
			if (getRechargePushPackageList().get(0).hasImg()) {
				String imagePath;
				// An image value starting with "http" is used as a full URL, and any other value
				// is appended to IMG_PUSH_PACKAGE.
				if(getRechargePushPackageList().get(0).getImg().startsWith("http")){
					imagePath = getRechargePushPackageList().get(0).getImg();
				}else{
					imagePath = WNetworkConfig.IMG_PUSH_PACKAGE
							+ getRechargePushPackageList().get(0).getImg();
				}
				
				Log.d(TAG, "mBtnPushPackage.getImg() = " + imagePath);

				// The image is requested at 720 by 492 pixels, whatever the banner's actual size.
				BitmapUtils.create(getContext()).display(mBtnPushPackage,
						imagePath, 720, 492, LOAD_BITMAP,
						NO_LOAD_BITMAP);
			}
		}
	}

	private class IntroduceItem extends AVAdapterItem {
		/** 购买按钮*/
		private Button mBtnPay;
		/** 钱数*/
		private TextView mTxtMoney;
		/** 时间*/
		private TextView mTxtTime;
		/** 热度*/
		private ImageView mImgHot;
		
		@Override
		public void onCreate() {
			setContentView(R.layout.purchase_vip_item);
			
			mBtnPay = (Button) findViewById(R.id.btn_pay);
			mTxtMoney = (TextView) findViewById(R.id.txt_money);
			mTxtTime = (TextView) findViewById(R.id.txt_time);
			mImgHot = (ImageView) findViewById(R.id.img_hot);
		}

		@Override
		public void update(int pPosition) {
			// getListCount must not exceed the size of getRechargePackageList, or this get fails
			// for the extra positions.
			final WRechargePackageOnline rPO = getRechargePackageList().get(pPosition);
			final WRechargePackage rp = rPO.getRechargePackage();
			float money = rp.getMoney();
			int cTime = rp.getChargeTime();
			boolean isHot;
			// Only a hot value of exactly 1 marks the package as hot.
			if(rPO.getHot() == 1){
				isHot = true;
			}else{
				isHot = false;
			}
			
			mTxtMoney.setText(String.valueOf(money));
			mTxtTime.setText(String.valueOf(cTime) + AWPurchaseActivity.this.getString(R.string.minutes));
			if(isHot){
				mImgHot.setVisibility(View.VISIBLE);
			}else{
				// GONE removes the badge's space, unlike INVISIBLE.
				mImgHot.setVisibility(View.GONE);
			}
			
			// The click listener is set again on every update, so the button always submits the
			// package of the position being shown.
			mBtnPay.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					startConfirmActivity(rp);
				}
			});
		}
	}
	
	private void startConfirmActivity(WRechargePackage rp) {
		// Passes the package and mClass together, so the submit screen knows both what to buy and
		// where to finish to.
		startActivity(createIntent(WSubmitOrderActivity.class , createTransmitData(WSubmitOrderActivity.RECHARGE_PACKAGE , rp).set(WSubmitOrderActivity.FINISH_TO_ACTIVITY, mClass)));
		
	}
	
	protected abstract WRechargePackageOnlineList getRechargePackageList();
	
	public void getListSuccess(){
		BaseAdapter adpter = (BaseAdapter) mListMoneyIntroduce.getAdapter();
		// Invalidating makes the list re-read its count and rebuild its rows from the current
		// package list.
		adpter.notifyDataSetInvalidated();
	}
}
