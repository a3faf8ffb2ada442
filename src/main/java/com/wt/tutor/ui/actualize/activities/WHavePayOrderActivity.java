/*
 * Shows the student's paid orders using the same paging scheme as the unpaid list. The first page
 * of 20 is fetched at offset 0 into WGlobal's paid list. Load-more appends further pages from
 * mPayOrderIndex, and refresh replaces the list and resets the offset. The getters read that list
 * by position, and tapping a row opens the order detail marked as paid.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.R;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.WPayOrderList;
import com.wt.tutor.model.WRechargePackage;
import com.wt.tutor.ui.display.activities.AWHavePayOrderActivity;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

public class WHavePayOrderActivity extends AWHavePayOrderActivity {

	/**
	 * Offset of the next page for load-more; the first page already covers 0 to 19.
	 */
	private int mPayOrderIndex = 20;

	@Override
	protected void onListItemClick(int position) {
		// Uses position directly, with no offset, unlike the unpaid list.
		startActivity(createIntent(WOrderDetailActivity.class, createTransmitData(WOrderDetailActivity.PAY_ORDER, WGlobal.getHavePayOrderList().get(position))
																					.set(WOrderDetailActivity.PAY_ORDER_STATUS, "已付款")
																						.set(WOrderDetailActivity.IS_HAVE_PAY, true)));
	}

	@Override
	protected void getHavePayOrderList() {
		WGlobal.getReqManager().getHavePayOrderList("h", WGlobal.getStudent().getId(), 0, 20, new AVMobileTaskListener(this) {

			@Override
			protected void taskSucceed(VReqResultContext context) {
				WPayOrderList list = context.getModelArg(0, new WPayOrderList());
				WGlobal.setHavePayOrderList(list);
				// The initial load reports through the load-more callback with the page's count,
				// not through loadRefreshSuccess.
				loadMoreHavePayOrdersSuccess(WGlobal.getHavePayOrderList().getCount());
				// Guards get(0), which an empty page would not have.
				if (WGlobal.getHavePayOrderList().getCount() > 0) {
					Log.d("WHavePayOrderActivity", "WGlobal.getHavePayOrderList() = " + WGlobal.getHavePayOrderList().get(0).getRechargePackage());
				}
			}

			@Override
			protected void taskFailed(int errcode, String msg, VReqResultContext context) {
				Log.d("WHavePayOrderActivity", "getHavePayOrderList = " + "获取失败" + msg);
			}

			@Override
			public void taskStarted() {

			}
		});
	}

	@Override
	protected WRechargePackage getRechargePackage(int position) {
		return WGlobal.getHavePayOrderList().get(position).getRechargePackage();
	}

	@Override
	protected int getHavePayOrderListCount() {
		return WGlobal.getHavePayOrderList() == null ? 0 : WGlobal.getHavePayOrderList().getCount();
	}

	@Override
	protected void loadMoreOrder() {
		WGlobal.getReqManager().getHavePayOrderList("h", WGlobal.getStudent().getId(), mPayOrderIndex, 20, new AVMobileTaskListener(this) {

			@Override
			protected void taskSucceed(VReqResultContext context) {
				WPayOrderList payOrderList = context.getModelArg(0, new WPayOrderList());
				// Requires the list to have been set by an earlier first-page load.
				WGlobal.getHavePayOrderList().addAll(payOrderList);
				// The offset advances only on success, so a failed attempt retries the same page.
				mPayOrderIndex += 20;
				loadMoreHavePayOrdersSuccess(payOrderList.getCount());
				Log.d("AWHavePayOrderActivity", " 加载成功 mPayOrderIndex = " + mPayOrderIndex);
			}

			@Override
			protected void taskFailed(int errcode, String msg, VReqResultContext context) {
				loadMoreHavePayOrdersFails();
				showToast(getString(R.string.txt_note_fail));
			}

			@Override
			public void taskStarted() {
				showToast(getString(R.string.txt_note_loading));
			}
		});
	}

	@Override
	protected void onRefreshQuestionList(boolean forceRefresh) {
		WGlobal.getReqManager().getHavePayOrderList("h", WGlobal.getStudent().getId(), 0, 20, new AVMobileTaskListener(this) {

			@Override
			protected void taskSucceed(VReqResultContext context) {
				WPayOrderList payOrderList = context.getModelArg(0, new WPayOrderList());
				WGlobal.setHavePayOrderList(payOrderList);
				// the list now holds only the first page again
				mPayOrderIndex = 20;
				loadRefreshSuccess();
			}

			@Override
			protected void taskFailed(int errcode, String msg, VReqResultContext context) {
				loadRefreshFail();
			}

			@Override
			public void taskStarted() {

			}
		});
	}
}
