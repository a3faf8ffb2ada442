/*
 * Shows a web page from URL_PARAM in a dialog. Every load goes through loadUrl, including
 * navigations that TreasureWebViewClient routes back. loadUrl enables JavaScript and exposes the
 * dialog as the "android" interface only when the target shares its scheme and host with the
 * starting URL.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVDialog;
import org.prilarex.utils.base.VParamKey;

public class TreasureDialog extends AVDialog {

	private String url;

	private WebView webView;
	private ImageView closeButton;
	public static final VParamKey<String> URL_PARAM = new VParamKey<String>(null);
	
	/**
	 * The bridge is decided again on each navigation, so leaving the starting origin removes it
	 * before that page is loaded.
	 */
	void loadUrl(String url) {
		webView.getSettings().setJavaScriptEnabled(true);
		if (isSameOrigin(url)) {
			webView.addJavascriptInterface(this, "android");
		} else {
			webView.removeJavascriptInterface("android");
		}
		webView.loadUrl(url);
		webView.setWebViewClient(new TreasureWebViewClient(this));
	}

	private boolean isSameOrigin(String target) {
		if (this.url == null || target == null) {
			return false;
		}
		Uri base = Uri.parse(this.url);
		Uri other = Uri.parse(target);
		return base.getScheme() != null && base.getScheme().equalsIgnoreCase(other.getScheme())
				&& base.getHost() != null && base.getHost().equalsIgnoreCase(other.getHost());
	}
	
	@Override
	protected void onInit() {
		setContentView(LayoutIds.web_treasure_dialog);
	}

	@Override
	protected void onViewReady() {
		closeButton = (ImageView) findViewById(ViewIds.btn_dialog_close);
		webView = (WebView) findViewById(ViewIds.web_view);
		// url is set before loadUrl so that isSameOrigin compares against it; the first load
		// therefore matches whenever url has a scheme and host.
		url = getParam(URL_PARAM);
		loadUrl(url);
		closeButton.setOnClickListener(new TreasureCloseListener(this));
	}
}
