/*
 * Stand-in for the obfuscated image loader class com.d.a.a_2 of an outside library:
 * a(Context) gives the loader, a(view, url, loading, failed) and a(view, url, w, h, loading,
 * failed) display a picture. It only delegates to the com.image.loader.ImageLoader stand-in.
 */
package com.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.image.loader.ImageLoader;

public class a_2 {
	private final ImageLoader loader;

	private a_2(ImageLoader loader) {
		this.loader = loader;
	}

	public static a_2 a(Context context) {
		return new a_2(ImageLoader.getInstance(context));
	}

	public void a(ImageView view, String url, Bitmap loading, Bitmap failed) {
		loader.display(view, url, loading, failed);
	}

	public void a(ImageView view, String url, int width, int height, Bitmap loading, Bitmap failed) {
		loader.display(view, url, width, height, loading, failed);
	}
}
