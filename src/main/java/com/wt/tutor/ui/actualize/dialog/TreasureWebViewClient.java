/*
 * Routes every link the page follows back through TreasureDialog.loadUrl, so the origin check runs
 * again for it.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TreasureWebViewClient extends WebViewClient {

	final TreasureDialog dialog;
	
	TreasureWebViewClient(TreasureDialog dialog) {
		this.dialog = dialog;
	}

	// Keeps every navigation inside the dialog's web view
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		dialog.loadUrl(url);
		// Returning true tells the WebView that this load is handled here.
		return true;
	}
}
