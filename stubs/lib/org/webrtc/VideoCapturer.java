// Stand-in for the libjingle PeerConnection Java API (org.webrtc), inert: no natives, no media, no network.
// No camera is opened: every device name gives an inert capturer.
package org.webrtc;

public class VideoCapturer {
	public static VideoCapturer create(String deviceName) {
		return new VideoCapturer();
	}
}
