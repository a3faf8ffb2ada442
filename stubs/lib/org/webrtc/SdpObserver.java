// Stand-in for the libjingle PeerConnection Java API (org.webrtc), inert: no natives, no media, no network.
package org.webrtc;

public interface SdpObserver {
	public void onCreateSuccess(SessionDescription sdp);

	public void onSetSuccess();

	public void onCreateFailure(String error);

	public void onSetFailure(String error);
}
