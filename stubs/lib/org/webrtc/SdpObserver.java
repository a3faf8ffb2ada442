// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
package org.webrtc;

public interface SdpObserver {
	public void onCreateSuccess(SessionDescription sdp);

	public void onSetSuccess();

	public void onCreateFailure(String error);

	public void onSetFailure(String error);
}
