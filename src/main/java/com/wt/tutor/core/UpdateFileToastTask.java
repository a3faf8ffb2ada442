/*
 * Runnable posted when the download directory can neither be found nor created; it shows the
 * update-file string as a toast.
 */
package com.wt.tutor.core;

import com.wt.tutor.ResourceIds;

class UpdateFileToastTask implements Runnable {
	final DownloadThread downloadTask;

	UpdateFileToastTask(DownloadThread downloadTask) {
		this.downloadTask = downloadTask;
	}

	@Override
	public void run() {
		downloadTask.activity.showToast(downloadTask.updater.activity.getContext().getResources().getString(ResourceIds.txt_update_file));
	}
}
