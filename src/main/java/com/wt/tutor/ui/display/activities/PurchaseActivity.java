/*
 * Base screen for buying recharge packages. Subclasses fetch data in requestData and expose it
 * through the abstract getters, while this class builds the package list and the banner and turns
 * a chosen package into an order. onLoadedView attaches a VAdapter that asks getCount and
 * createItem for rows, each a VipItemView. List rows and the banner both lead to submitOrder.
 * refreshPushPackage and refreshList use views assigned in onLoadedView, so they must only be
 * called after it.
 */
package com.wt.tutor.ui.display.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.d.a.a_2;
import com.wt.tutor.mobile.ColorResources;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.model.ItemList;
import com.wt.tutor.model.RechargeItemList;
import com.wt.tutor.model.RechargePackage;
import com.wt.tutor.ui.actualize.activities.WSubmitOrderActivity;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;
import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VParams;

/**
 * 可继承的PurchaseActivity（充值界面）
 */
public abstract class PurchaseActivity extends BaseActivity implements IVAdapterDelegate {
    /**
     * Key that onLoadingView reads to get an activity class, which submitOrder forwards to
     * WSubmitOrderActivity under targetActivityKey.
     */
    public static final VParamKey<Class<? extends Activity>> PARAM_CLASS = new VParamKey<>(null);

    private Class<? extends Activity> targetClass;

    private ListView listView;
    private ImageButton payBgImage;

    private ImageButton recordButton;

    /**
     * Bitmaps passed along with the banner URL in refreshPushPackage. They are decoded the first
     * time a push package is present and kept for later calls.
     */
    protected Bitmap loadingBitmap;
    protected Bitmap errorBitmap;

    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.purchase_vip);
        targetClass = getTransmitData(PARAM_CLASS);
        requestData();
    }

    protected abstract void requestData();

    protected abstract ItemList getProductList();

    protected abstract RechargeItemList getPushPackageList();

    protected abstract int getProductCount();

    /**
     * Puts the chosen package and targetClass into one VParams and opens WSubmitOrderActivity.
     * PayClickListener calls it for list rows and PurchaseBgClickListener for the banner.
     */
    void submitOrder(RechargePackage product) {
        VParams params = createTransmitData(WSubmitOrderActivity.rechargePackageKey, product).set(
                WSubmitOrderActivity.targetActivityKey, targetClass);
        Intent intent = createIntent(WSubmitOrderActivity.class, params);
        startActivity(intent);
    }

    @Override
    protected void onLoadedView() {
        TitleBar.setTitle(this, getString(ResourceIds.title_buy), true);
        listView = (ListView) findViewById(ViewIds.list_money_introduce);
        payBgImage = (ImageButton) findViewById(ViewIds.img_pay_bg);
        recordButton = (ImageButton) findViewById(ViewIds.btn_record);

        VAdapter adapter = new VAdapter(this, listView);
        listView.setAdapter(adapter);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Banner height follows screen width at a 1.45 ratio. For example, 1080 px wide gives
        // 744.8, which the int cast below truncates to 744 px.
        float height = dm.widthPixels / 1.45F;
        // The cast requires the banner's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) payBgImage.getLayoutParams();
        layoutParams.height = (int) height;
        payBgImage.setLayoutParams(layoutParams);
        payBgImage.setOnClickListener(new PurchaseBgClickListener(this));
        recordButton.setOnClickListener(new RecordClickListener2(this));
        Log.d("AWPurchaseActivity", " mClass = " + targetClass);

    }

    @Override
    public int getCount(View view) {
        // The row count comes straight from the subclass, so it must agree with the size of
        // getProductList.
        return getProductCount();
    }

    @Override
    public AVAdapterItem createItem(View parent, int type, int index) {
        // Creates a new VipItemView for each row. The row reads its package from getProductList
        // when it is bound to an index.
        return new VipItemView(this);
    }

    public void refreshPushPackage() {
        Log.d("AWPurchaseActivity", "mPushOnlineList = " + getPushPackageList());
        // Nothing happens without a push package; otherwise only item 0 is used.
        if (getPushPackageList() != null && !getPushPackageList().getItems().isEmpty()) {
            if (loadingBitmap == null) {
                loadingBitmap = BitmapFactory.decodeResource(getResources(), getResources().getColor(ColorResources.white));
            }

            if (errorBitmap == null) {
                errorBitmap = BitmapFactory.decodeResource(getResources(), getResources().getColor(ColorResources.white));
            }

            // When item 0 has no image, nothing further happens and the banner keeps its current
            // picture.
            if (getPushPackageList().getItem(0).hasImg()) {
                String url;
                // Absolute URLs are used as given. Anything else is treated as a path under
                // UrlConstants.payPushUrl, e.g. "a.png" becomes payPushUrl + "a.png".
                if (getPushPackageList().getItem(0).getImg().startsWith("http")) {
                    url = getPushPackageList().getItem(0).getImg();
                } else {

                    url = UrlConstants.payPushUrl + getPushPackageList().getItem(0).getImg();
                }
                Log.d("AWPurchaseActivity", "mBtnPushPackage.getImg() = " + url);
                a_2.a(getContext()).a(payBgImage, url, 720, 492, loadingBitmap, errorBitmap);
            }
        }
    }

    public void refreshList() {
        BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
        // Invalidating makes the list rebuild every row from getProductCount and getProductList.
        adapter.notifyDataSetInvalidated();
    }

}
