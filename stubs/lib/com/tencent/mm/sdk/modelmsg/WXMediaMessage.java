/*
 * Stand-in for the old WeChat SDK class com.tencent.mm.sdk.modelmsg.WXMediaMessage.
 */
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {
	public IMediaObject mediaObject;
	public String title;
	public String description;
	public Bitmap thumb;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}

	/**
	 * Keeps the bitmap as given, unlike the WeChat SDK, which compresses it into thumbData bytes.
	 */
	public void setThumbImage(Bitmap bitmap) {
		this.thumb = bitmap;
	}

	public interface IMediaObject {
	}
}
