// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
package org.webrtc;

import java.util.LinkedList;

public class VideoTrack {
	private final LinkedList<VideoRenderer> renderers = new LinkedList<VideoRenderer>();
	private boolean enabled = true;

	public void addRenderer(VideoRenderer renderer) {
		renderers.add(renderer);
	}

	public void removeRenderer(VideoRenderer renderer) {
		renderers.remove(renderer);
	}

	public boolean setEnabled(boolean enable) {
		enabled = enable;
		return true;
	}
}
