// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
// No frame is ever delivered to the callbacks.
package org.webrtc;

public class VideoRenderer {
	public interface Callbacks {
		public void setSize(int width, int height);

		public void renderFrame(I420Frame frame);
	}

	public static class I420Frame {
	}

	final Callbacks callbacks;

	public VideoRenderer(Callbacks callbacks) {
		this.callbacks = callbacks;
	}
}
