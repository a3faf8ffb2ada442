/*
 * Background thread that downloads the update package from the URL into an apk file on external
 * storage. It writes the percentage into updater.progress and sends message 0 after each read and
 * message 1 at end of data, both carrying the dialog. Failures come back through updater.handler
 * as toast tasks.
 */
package com.wt.tutor.core;

import android.os.Environment;

import com.wt.tutor.ui.actualize.dialog.UpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.prilarex.mobile.ui.IVActivity;

class DownloadThread extends Thread {
	final WUpdate updater;
	final String url;
	final IVActivity activity;
	final UpdateDialog dialog;

	DownloadThread(WUpdate updater, String url, IVActivity activity,
			UpdateDialog dialog) {
		this.updater = updater;
		this.url = url;
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		try {
			URL url = new URL(this.url);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			int maxlen = conn.getContentLength();
			InputStream is = conn.getInputStream();
			File file;
			String sdStatus = Environment.getExternalStorageState();
			if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
				// Same directory installApk reads from, so the two paths must change together.
				file = new File("/mnt/sdcard2/ed09");
			} else {
				file = new File(Environment.getExternalStorageDirectory() + "/ed09");
			}
			if (file.exists() || file.mkdir()) {
				file = new File(file, "peidu.apk");
				if (!file.exists()) {
					file.createNewFile();
				}
				FileOutputStream fos = new FileOutputStream(file);
				int curlen = 0;
				byte[] bs = new byte[1024];
				// Clearing updater.isUpdating ends the loop before the next read, so
				// showDownloadDialog sets it to true before starting this thread.
				while (updater.isUpdating) {
					int len = is.read(bs);
					curlen += len;
					// Percent of the content length; for example 512 of 2048 bytes read gives 25.
					updater.progress = (int) (((float) curlen / maxlen) * 100);
					updater.handler.obtainMessage(0, dialog).sendToTarget();
					if (len <= 0) {
						updater.handler.obtainMessage(1, dialog).sendToTarget();
						break;
					}
					fos.write(bs, 0, len);
					fos.flush();
				}
				fos.close();
				is.close();
			} else {
				updater.handler.post(new UpdateFileToastTask(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
			updater.handler.post(new DownloadFailTask(this));
		}
	}
	
}
