// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
// No camera is opened: every device name gives an inert capturer.
package org.webrtc;

public class VideoCapturer {
	public static VideoCapturer create(String deviceName) {
		return new VideoCapturer();
	}
}
