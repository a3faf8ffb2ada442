/*
 * Feeds the purchase screen a product list and a push package list, and asks for them through
 * requestPurchaseData with PurchaseDataTaskListener. This class only reads the two fields, and
 * getProductCount reports zero while the list is null.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.ItemList;
import com.wt.tutor.model.RechargeItemList;
import com.wt.tutor.ui.display.activities.PurchaseActivity;

public class WPurchaseActivity extends PurchaseActivity {
	ItemList purchaseList;	
	RechargeItemList purchaseItem;
	
	@Override
	protected ItemList getProductList() {
		return purchaseList;
	}
	@Override
	protected RechargeItemList getPushPackageList() {
		return purchaseItem;
	}
	@Override
	protected void requestData() {
		WGlobal.getStudentReqManager().requestPurchaseData("h", WGlobal.getStudent().getId(), new PurchaseDataTaskListener(this, this));
	}
	@Override
	protected int getProductCount() {
		return purchaseList == null ? 0 : purchaseList.size();
	}
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
