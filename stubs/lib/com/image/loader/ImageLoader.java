/*
 * Stand-in for the outside image loading library that the app calls as
 * com.image.loader.ImageLoader (and, in obfuscated form, com.d.a.a_2, which delegates here).
 * It shows the loading bitmap at once, fetches the URL over HTTP on a background thread and puts
 * the decoded bitmap (or the failure bitmap) into the view on the UI thread. Bitmaps are kept in
 * a small memory cache.
 */
package com.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
	private static ImageLoader instance;
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(32);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private ImageLoader() {
	}

	public static synchronized ImageLoader getInstance(Context context) {
		if (instance == null) {
			instance = new ImageLoader();
		}
		return instance;
	}

	public static ImageLoader with(Context context) {
		return getInstance(context);
	}

	public void load(ImageView view, String url, Bitmap loading, Bitmap failed) {
		display(view, url, loading, failed);
	}

	/**
	 * The size limit is ignored: the picture is decoded at its own size.
	 */
	public void display(ImageView view, String url, int width, int height, Bitmap loading, Bitmap failed) {
		display(view, url, loading, failed);
	}

	public void display(final ImageView view, final String url, Bitmap loading, final Bitmap failed) {
		Bitmap cached = cache.get(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		view.setImageBitmap(loading);
		new Thread(new Runnable() {
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = new URL(url).openStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (Exception e) {
					// a failed download shows the failure bitmap
				}
				if (bitmap != null) {
					cache.put(url, bitmap);
				}
				final Bitmap result = bitmap != null ? bitmap : failed;
				mainHandler.post(new Runnable() {
					public void run() {
						view.setImageBitmap(result);
					}
				});
			}
		}).start();
	}
}
