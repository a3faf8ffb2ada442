/*
 * Shows the logged-in student's unpaid orders, paging them in blocks of 20 into a list held in
 * WGlobal, which the position-based getters read for display. The initial load and the refresh
 * fetch offset 0 and replace the global list. Load-more fetches from mPayOrderIndex, appends to
 * the list and advances the offset only on success. Tapping a row opens the order's details.
 * Paying first fetches the order's package, then opens the confirm screen with the finish target
 * read when the view loaded. Deleting asks for confirmation before calling the server.
 */
package com.wt.tutor.ui.actualize.activities;

import android.app.Activity;
import android.util.Log;

import com.wt.tutor.R;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.WPayOrderList;
import com.wt.tutor.model.WRechargePackage;
import com.wt.tutor.ui.actualize.dialogs.WBaseDialog;
import com.wt.tutor.ui.display.activities.AWFailsPayOrderActivity;
import com.wt.tutor.utillites.WShowDialogUtils;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;
import org.prilarex.utils.base.VParamKey;

/**
 * <p>
 * Description: [待支付订单]
 * </p>
 */
public class WFailsPayOrderActivity extends AWFailsPayOrderActivity {

	/**
	 * Key for the activity class the caller passes in; it is read in onLoadedView and forwarded
	 * unchanged to the confirm-pay screen.
	 */
	public static final VParamKey<Class<? extends Activity>> FINISH_TO_ACTIVITY = new VParamKey<>(null);

	private Class<? extends Activity> mClass;
	/**
	 * Offset of the next page for load-more; it starts at 20 because the first page covers orders
	 * 0 to 19, so after two successful load-mores it is 60.
	 */
	private int mPayOrderIndex = 20;

	@Override
	protected void onLoadedView() {
		super.onLoadedView();
		// Read once here, so every later pay click forwards this same value.
		mClass = getTransmitData(FINISH_TO_ACTIVITY);
		Log.d("WFailsPayOrderActivity", "mClass = " + mClass);
	}

	@Override
	protected String getFailsPayOrderMoney(int position) {
		// The float goes through String.valueOf, so an amount of 30 is shown as "30.0".
		float moeny = WGlobal.getFailsPayOrderList().get(position).getRechargePackage().getMoney();
		String strMoney = String.valueOf(moeny);
		return strMoney;
	}

	@Override
	protected String getFailsPayOrderName(int position) {
		return WGlobal.getFailsPayOrderList().get(position).getRechargePackage().getName();
	}

	@Override
	protected void onListItemClick(int position) {
		// The index is position - 1, unlike the other getters here, which use position as is, so
		// row 1 opens order 0.
		startActivity(createIntent(WOrderDetailActivity.class, createTransmitData(WOrderDetailActivity.PAY_ORDER, WGlobal.getFailsPayOrderList().get(position - 1))
																					.set(WOrderDetailActivity.PAY_ORDER_STATUS, "未付款")
																						.set(WOrderDetailActivity.IS_HAVE_PAY, true)));
	}

	@Override
	protected void getFailsPayOrderList() {
		// First page only, at offset 0 with a count of 20, and it replaces any list already held;
		// a failure leaves the list untouched and reports nothing.
		WGlobal.getReqManager().getFailsPayOrderList("h", WGlobal.getStudent().getId(), 0,  20, new AVMobileTaskListener(this) {

			@Override
			protected void taskSucceed(VReqResultContext context) {
				WPayOrderList payOrderList = context.getModelArg(0, new WPayOrderList());
				WGlobal.setFailsPayOrderList(payOrderList);
				loadRefreshSuccess();
			}

			@Override
			protected void taskFailed(int errcode, String msg, VReqResultContext context) {

			}

			@Override
			public void taskStarted() {

			}
		});

	}

	@Override
	protected int getFailsPayOrderListCount() {
		// The global list stays null until a first page succeeds, and in that case the count is 0.
		return WGlobal.getFailsPayOrderList() == null ? 0 : WGlobal.getFailsPayOrderList().getCount();
	}

	@Override
	protected void loadMoreOrder() {
		Log.d("WFailsPayOrderActivity", " 加载更多 " + mPayOrderIndex);
		WGlobal.getReqManager().getFailsPayOrderList("h", WGlobal.getStudent().getId(), mPayOrderIndex,  20, new AVMobileTaskListener(this) {

			@Override
			protected void taskSucceed(VReqResultContext context) {
				WPayOrderList payOrderList = context.getModelArg(0, new WPayOrderList());
				// Requires the global list to be non-null already, set by an earlier first-page
				// load, because the new page is appended onto it.
				WGlobal.getFailsPayOrderList().addAll(payOrderList);
				// The offset moves only here, so a failed load-more retries the same page next
				// time.
				mPayOrderIndex = mPayOrderIndex + 20;
				// Passes the number of orders just received, not the new total.
				loadMoreNotPayOrdersSuccess(payOrderList.getCount());
				Log.d("WFailsPayOrderActivity", " 加载成功 mPayOrderIndex = " + mPayOrderIndex);

				showToast(getString(R.string.txt_note_success));
			}

			@Override
			protected void taskFailed(int errcode, String msg, VReqResultContext context) {
				loadMoreNotPayOrdersFails();

				showToast(getString(R.string.txt_note_fail));
			}

			@Override
			public void taskStarted() {
				
				showToast(getString(R.string.txt_note_loading));
			}
		});
	}

	@Override
	protected void onRefreshFailsPayOrderList(boolean forceRefresh) {
		// Same request as the initial load, but failures are reported and the offset is reset.
		WGlobal.getReqManager().getFailsPayOrderList("h", WGlobal.getStudent().getId(), 0,  20, new AVMobileTaskListener(this) {

			@Override
			protected void taskSucceed(VReqResultContext context) {
				WPayOrderList payOrderList = context.getModelArg(0, new WPayOrderList());
				WGlobal.setFailsPayOrderList(payOrderList);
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

	@Override
	protected void onBtnPayClick(final int position) {
		Log.d("WFailsPayOrderActivity", "getPackageId = " + WGlobal.getFailsPayOrderList().get(position) + "");

		// The confirm screen gets the package freshly fetched by id, not the package embedded in
		// the order.
		WGlobal.getReqManager().getPackageInfo("h", WGlobal.getFailsPayOrderList().get(position).getPackageId(), new AVMobileTaskListener(this) {

			@Override
			protected void taskSucceed(VReqResultContext context) {
				WRechargePackage rechargePackage = context.getModelArg(0, new WRechargePackage());
				Log.d("WFailsPayOrderActivity", "rechargePackage = " + rechargePackage);
				getParentActivity().getApp().getNotificationManager().notifyListener("1014", null);
				Log.d("WFailsPayOrderActivity", "mClass = " + mClass);
				startActivity(createIntent(WConfirmPayActivity.class, createTransmitData(WConfirmPayActivity.RECHARGE_PACKAGE, rechargePackage)
										.set(WConfirmPayActivity.FINISH_TO_ACTIVITY, mClass)
												.set(WConfirmPayActivity.PAY_ORDER_ID, WGlobal.getFailsPayOrderList().get(position).getId())));
			}

			@Override
			protected void taskFailed(int errcode, String msg, VReqResultContext context) {
				Log.d("WFailsPayOrderActivity", "跳转失败 s = " + msg);
			}

			@Override
			public void taskStarted() {
				Log.d("WFailsPayOrderActivity", "开始跳转");
			}
		});
	}

	@Override
	protected void onDeletePayOrderClick(final int position) {
		// The deletion runs from the dialog's close callback rather than directly from the click.
		WBaseDialog.IOnCloseListener listener = new WBaseDialog.IOnCloseListener() {

			@Override
			public void onClose() {
				deletePayOrder(position);
			}
		};

		WShowDialogUtils.showDialog(this, new String[] { getString(R.string.txt_dialog_default), "确定删除该订单么？" }, new String[] { getString(R.string.txt_cancel), getString(R.string.txt_success) }, listener);
	}

	/**
	 * [删除支付订单]
	 */
	private void deletePayOrder(final int position) {
		// The local list is not changed here; success only shows a toast and posts notification
		// "1013".
		WGlobal.getReqManager().deletePayOrderList("h", WGlobal.getFailsPayOrderList().get(position).getId(), new AVMobileTaskListener(this) {

			@Override
			protected void taskSucceed(VReqResultContext context) {
				showToast("删除成功");
				getParentActivity().getApp().getNotificationManager().notifyListener("1013", null);
			}

			@Override
			protected void taskFailed(int errcode, String msg, VReqResultContext context) {
				showToast("删除失败");
			}

			@Override
			public void taskStarted() {

			}
		});
	}
}
