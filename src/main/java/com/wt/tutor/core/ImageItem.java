/*
 * Pairs a fixed PageImage with a Bitmap that can be replaced later through setBitmap.
 */
package com.wt.tutor.core;

import android.graphics.Bitmap;

import com.wt.tutor.model.PageImage;

public class ImageItem {
	private PageImage item;
	private Bitmap bitmap;
	public ImageItem(PageImage item, Bitmap bitmap) {
		super();
		this.item = item;
		this.bitmap = bitmap;
	}
	public Bitmap getBitmap() {
		return bitmap;
	}
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	public PageImage getItem() {
		return item;
	}
}
