/*
 * Implements the four share actions of the base share dialog. Each action first logs a
 * MobclickAgent event and then builds a payload. The WeChat timeline and chat actions send a
 * webpage message through the injected IWXAPI when WeChat is installed, and show a failure toast
 * otherwise. The QQ and Qzone actions fill a Bundle and pass it to the Tencent instance created in
 * onViewReady. Every payload uses the share_url resource as the link and the app name in its
 * title, with the thumbnail or image taken from ValueHolder.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.common.UrlHolder;
import com.wt.tutor.common.ValueHolder;

import java.util.ArrayList;

public class ShareDialog extends com.wt.tutor.ui.display.dialogs.ShareDialog {

	/**
	 * Injected WeChat API. It must be non-null, since both WeChat actions call isWXAppInstalled on
	 * it.
	 */
	private IWXAPI wxApi;

	/**
	 * Within this class, used only as the context for analytics events.
	 */
	public Context context;
	private com.tencent.tauth.IUiListener qqListener;
	private com.tencent.tauth.IUiListener qzoneListener;
	/**
	 * Created in onViewReady, so the QQ and Qzone actions depend on the view being ready first.
	 */
	private com.tencent.tauth.Tencent tencentApi;

	public ShareDialog(Context context, IWXAPI wxApi,
			com.tencent.tauth.IUiListener qqListener, com.tencent.tauth.IUiListener qzoneListener) {
		this.wxApi = wxApi;
		this.context = context;
		this.qqListener = qqListener;
		this.qzoneListener = qzoneListener;
	}

	/**
	 * Builds a transaction id by appending the current milliseconds. For example, "webpage"
	 * becomes "webpage" followed by the millisecond count, and null yields the bare count.
	 */
	public static String appendTimestamp(String src) {
		return (src == null ? String.valueOf(System.currentTimeMillis()) : src
				+ System.currentTimeMillis());
	}

	private void shareToQq(Bundle bundle) {
		tencentApi.shareToQQ(getActivity(), bundle, qqListener);
	}

	private void shareToQzone(Bundle bundle) {
		tencentApi.shareToQzone(getActivity(), bundle, qzoneListener);
	}

	@Override
	protected void onViewReady() {
		super.onViewReady();
		// UrlHolder.defaultKey is passed as the app id, together with the application context.
		tencentApi = com.tencent.tauth.Tencent.createInstance(UrlHolder.defaultKey, getContext()
				.getApplicationContext());
	}

	@Override
	protected void onFriendShare() {
		MobclickAgent.onEvent(context, "btn_friend");
		// Without WeChat installed, nothing is sent and the share-failure toast is shown instead.
		if (wxApi.isWXAppInstalled()) {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = getString(ResourceIds.share_url);
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = "我是" + getString(ResourceIds.app_name);
			msg.description = "第一次见这么好的软件，真人老师在手机上帮我解决学习问题";

			// ValueHolder.count is used as the drawable resource id for the thumbnail.
			Bitmap thumb = BitmapFactory.decodeResource(getResources(),
					ValueHolder.count);
			msg.setThumbImage(thumb);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = appendTimestamp("webpage");
			req.message = msg;
			// The timeline scene posts to WeChat moments; onWeChatShare uses the session scene
			// instead.
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			// 调用api接口发送数据到微信
			wxApi.sendReq(req);
		} else {
			showToast(getString(ResourceIds.txt_share_fail));
		}
	}

	@Override
	protected void onQqShare() {
		MobclickAgent.onEvent(context, "btn_qq");
		Bundle bundle = new Bundle();
		bundle.putString("title", "我是" + getString(ResourceIds.app_name));
		bundle.putString("targetUrl", getString(ResourceIds.share_url));
		bundle.putString("summary", "第一次见这么好的的软件，真人老师在手机上帮我解决学习问题");
		// The image URL is the share logo base URL joined with ValueHolder.label.
		bundle.putString("imageUrl", UrlConstants.shareLogoUrl+ValueHolder.label);
		bundle.putString("appName", getString(ResourceIds.app_name));
		bundle.putInt("req_type", 1);
		shareToQq(bundle);
	}

	@Override
	protected void onZoneShare() {
		MobclickAgent.onEvent(context, "btn_zone");
		Bundle bundle = new Bundle();
		bundle.putInt("req_type", 1);
		bundle.putString("title", "我是" + getString(ResourceIds.app_name));
		bundle.putString("summary", "第一次见这么好的软件，真人老师在手机上帮我解决学习问题");
		bundle.putString("targetUrl", getString(ResourceIds.share_url));
		// Qzone takes a list of image URLs, so the single logo URL goes into a one-element list.
		ArrayList<String> pictures = new ArrayList<String>();

		pictures.add(0, UrlConstants.shareLogoUrl+ValueHolder.label);
		bundle.putStringArrayList("imageUrl", pictures);
		shareToQzone(bundle);
	}

	@Override
	protected void onWeChatShare() {
		MobclickAgent.onEvent(context, "btn_wx");
		if (wxApi.isWXAppInstalled()) {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = getString(ResourceIds.share_url);
			Log.d("WShareDialog", " webpageUrl = " + webpage.webpageUrl);
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = "我是" + getString(ResourceIds.app_name);
			msg.description = "第一次见这么好的软件，真人老师在手机上帮我解决学习问题";

			Bitmap thumb = BitmapFactory.decodeResource(getResources(),
					ValueHolder.count);
			msg.setThumbImage(thumb);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = appendTimestamp("webpage");
			req.message = msg;
			// The session scene sends to a chat instead of the timeline.
			req.scene = SendMessageToWX.Req.WXSceneSession;
			// 调用api接口发送数据到微信
			wxApi.sendReq(req);
		} else {
			showToast(getString(ResourceIds.txt_share_fail));
		}
	}

}
