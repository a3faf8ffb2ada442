// Stand-in for the libjingle PeerConnection Java API (org.webrtc), inert: no natives, no media, no network.
package org.webrtc;

public class AudioTrack {
	private boolean enabled = true;

	public boolean setEnabled(boolean enable) {
		enabled = enable;
		return true;
	}
}
