/*
 * Runnable posted when the update download throws; it logs the failure and shows the update-failed
 * string as a toast through the download's activity.
 */
package com.wt.tutor.core;

import android.util.Log;

import com.wt.tutor.ResourceIds;

class DownloadFailTask implements Runnable {
	final DownloadThread downloadTask;

	DownloadFailTask(DownloadThread downloadTask) {
		this.downloadTask = downloadTask;
	}

	@Override
	public void run() {
		Log.d("WUpdate", "load fail");
		downloadTask.activity.showToast(downloadTask.updater.activity.getContext().getResources()
				.getString(ResourceIds.txt_update_fail));
	}
	
}
