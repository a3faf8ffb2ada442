// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
package org.webrtc;

public class IceCandidate {
	public final String sdpMid;
	public final int sdpMLineIndex;
	public final String sdp;

	public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
		this.sdpMid = sdpMid;
		this.sdpMLineIndex = sdpMLineIndex;
		this.sdp = sdp;
	}
}
