/*
 * Hosts the sliding pager entry screen and connects it to the WeChat and QQ SDKs. After the view
 * loads, it registers a WeChat API object, lets it handle the launching intent with this activity
 * as event handler, and builds the two QQ listeners. onNotifyReady then shows the share dialog
 * with all three and stores an "isShow" flag in default preferences. The back key reads that flag:
 * when it is set, it notifies listeners with key "1022"; otherwise it runs a double-press exit
 * timed through exitHandler. onActivityResult passes QQ and QZone results to the matching
 * listener.
 */
package com.wt.tutor.ui.actualize.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.message.PushAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.common.UrlHolder;
import com.wt.tutor.ui.actualize.dialog.ShareDialog;
import com.wt.tutor.ui.display.activities.SlidingPagerActivity;

public class WBaseEntryActivity extends SlidingPagerActivity implements IWXAPIEventHandler{
		
	/**
	 * Set on the first back press while "isShow" is unset; a second press while it is true leaves
	 * the app.
	 */
	boolean backPressedOnce = false;
	/**
	 * Created in onLoadedView and null before that.
	 */
	private IWXAPI wxApi;
	private IUiListener qqShareListener;
	private IUiListener qqLoginListener;
	private String shareTitle = "";
	
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}

	@Override
	protected void onLoadedView() {
		super.onLoadedView();
		
		// The same UrlHolder.defaultHost value serves as the app id both when creating and when
		// registering the API object.
		wxApi = WXAPIFactory.createWXAPI(this, UrlHolder.defaultHost, true);
		wxApi.registerApp(UrlHolder.defaultHost);
		// Because the launching intent is handled here, a launch that carries a WeChat response
		// reaches onResp, which finishes this activity.
		wxApi.handleIntent(getIntent(), this);
		// The field named for login holds a ShareListener, and onActivityResult uses it for QZone
		// results, while qqShareListener takes plain QQ share results.
		qqLoginListener = new ShareListener(this);
		qqShareListener = new ShareCallback(this);
	}
	
	@Override
	public void onNotifyReady() {
		registerNotifications();
		Log.d(WBaseEntryActivity.class.getSimpleName(), "onLayShareClick() is running");
	}
	
	private void registerNotifications() {
		// wxApi and both listeners are created in onLoadedView, so this must run after the view
		// has loaded.
		showDialog(new ShareDialog(this, wxApi, qqShareListener, qqLoginListener));
		
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sp.edit();
		// The flag is only ever set to true in this class, so once the dialog has been shown, the
		// back key sends the "1022" notification instead of starting the exit sequence.
		editor.putBoolean("isShow", true);
		editor.commit();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// result of a QQ share request
		if (requestCode == 10103) {
			if (resultCode == RESULT_OK) {
				Tencent.handleResultData(data, qqShareListener);
			}
		} else if (resultCode == RESULT_OK && requestCode == 0) {
			if (data != null && data.getData() != null) {
				Uri uri = data.getData();
				Cursor cursor = null;
				
				try {
					String[] proj = { MediaStore.Images.Media.DATA };
					cursor = this.getContentResolver().query(uri, proj, null, null, null);
					
					String imgPath = null;
					if (cursor != null) {
						int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();
						imgPath = cursor.getString(column_index);
					}
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			}
		}
		
		// result of a QZone share request
		if (requestCode == 10104) {
			if (resultCode == RESULT_OK) {
				Tencent.handleResultData(data, qqLoginListener);
			}
		} else if (resultCode == RESULT_OK) {
			if (data != null && data.getData() != null) {
				Uri uri = data.getData();
				Cursor cursor = null;
				
				try {
					String[] proj = { MediaStore.Images.Media.DATA };
					cursor = this.getContentResolver().query(uri, proj, null, null, null);
					int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					
					String imgPath = cursor.getString(column_index);
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			}
		}
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only ERR_OK produces a toast; other error codes show nothing, yet the activity finishes
		// in every case.
		int result = 0;
		
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				result = ResourceIds.txt_success;
				showToast(getString(result));
				break;
		}
		
		finish();
	}
	
	@Override
	protected boolean onBackKeyClick() {
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
		// Defaults to false, so the double-press exit applies until the share dialog has been
		// shown once.
		boolean isShown = sp.getBoolean("isShow", false);
		
		Log.d(WBaseEntryActivity.class.getSimpleName(), isShown + " = isShow");
		
		if (isShown) {
			// The back press is consumed on both paths, since the method always returns true.
			notifyListener("1022", null);
		} else {
			// a second back press within two seconds leaves the app
			if (!backPressedOnce) {
				backPressedOnce = true;
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				// EntryHandler receives message 0 two seconds after the first press.
				exitHandler.sendEmptyMessageDelayed(0, 2000);
			} else {
				// The launcher is brought to the front first, and then System.exit ends the whole
				// process rather than only this activity.
				Intent home = new Intent(Intent.ACTION_MAIN);
				home.addCategory(Intent.CATEGORY_HOME);
				startActivity(home);
				
				System.exit(0);
			}
		}
		
		return true;
	}
	
	/**
	 * Field initializers run at construction, before any lifecycle method, so the handler exists
	 * by the first back press.
	 */
	Handler exitHandler = new EntryHandler(this);
}
