/*
 * Supplies the VideoRenderer callbacks attached to local and remote video tracks; size changes and
 * frames are accepted and dropped.
 */
package org.prilarex.mobile.webrtc;

import org.webrtc.VideoRenderer;
import org.webrtc.VideoRenderer.I420Frame;

class VideoCallbacks implements VideoRenderer.Callbacks {
	final WebRTC rtc;

	VideoCallbacks(WebRTC rtc) {
		this.rtc = rtc;
	}

	@Override
	public void setSize(final int width, final int height) {
	}

	@Override
	public void renderFrame(I420Frame frame) {
	}
}
