// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
package org.webrtc;

import android.content.Context;

import java.util.List;

public class PeerConnectionFactory {
	public static boolean initializeAndroidGlobals(Context context) {
		return true;
	}

	/**
	 * The ICE servers and constraints are ignored here, unlike libjingle, which builds the
	 * connection from them.
	 */
	public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
			MediaConstraints constraints, PeerConnection.Observer observer) {
		return new PeerConnection(observer);
	}

	public MediaStream createLocalMediaStream(String label) {
		return new MediaStream(label);
	}

	public VideoSource createVideoSource(VideoCapturer capturer, MediaConstraints constraints) {
		return new VideoSource();
	}

	public VideoTrack createVideoTrack(String id, VideoSource source) {
		return new VideoTrack();
	}

	public AudioSource createAudioSource(MediaConstraints constraints) {
		return new AudioSource();
	}

	public AudioTrack createAudioTrack(String id, AudioSource source) {
		return new AudioTrack();
	}

	public void dispose() {
	}
}
