// Stand-in for the libjingle PeerConnection Java API (org.webrtc), inert: no natives, no media, no network.
package org.webrtc;

public class VideoSource {
	public void stop() {
	}

	public void restart() {
	}

	public void dispose() {
	}
}
