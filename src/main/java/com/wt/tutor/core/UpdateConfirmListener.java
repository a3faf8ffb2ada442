/*
 * On confirming the update dialog, reads the AppVersion from the request result's first argument
 * and builds the download URL as appUrl followed by the version's path. It then opens WUpdate's
 * download dialog.
 */
package com.wt.tutor.core;

import android.util.Log;

import org.prilarex.comm.request.VReqResultContext;

import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.model.AppVersion;
import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class UpdateConfirmListener implements ConfirmCallback {
	final UpdateTaskListener parent;
	final VReqResultContext context;
	
	UpdateConfirmListener(UpdateTaskListener parent, VReqResultContext context) {
		super();
		this.parent = parent;
		this.context = context;
	}

	@Override
	public void onConfirm() {
		AppVersion version = context.getArgModel(0, new AppVersion());
		String site = UrlConstants.appUrl+version.getUrl();
		Log.d("WUpdate", "LOADING site = "+site);
		parent.update.showDownloadDialog(parent.update.activity, site);
	}
}
