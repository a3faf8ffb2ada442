// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
// Two stand-in connections in one JVM find each other through their session descriptions: an
// offer or answer carries its maker's token in the o= line. Once both ends hold a local and a
// remote description, every data channel made on one end gets a twin on the other end (reported
// by onDataChannel) and the two are joined. No other observer callback is made; no ICE candidates.
package org.webrtc;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PeerConnection {
	public static class IceServer {
		public final String uri;
		public final String username;
		public final String password;

		public IceServer(String uri, String username, String password) {
			this.uri = uri;
			this.username = username;
			this.password = password;
		}
	}

	public enum SignalingState {
		CLOSED
	}

	public enum IceConnectionState {
		CONNECTED, DISCONNECTED, CLOSED
	}

	public enum IceGatheringState {
	}

	public interface Observer {
		public void onSignalingChange(SignalingState newState);

		public void onIceConnectionChange(IceConnectionState newState);

		public void onIceGatheringChange(IceGatheringState newState);

		public void onIceCandidate(IceCandidate candidate);

		public void onError();

		public void onAddStream(MediaStream stream);

		public void onRemoveStream(MediaStream stream);

		public void onDataChannel(DataChannel dataChannel);

		public void onRenegotiationNeeded();
	}

	private static final Map<String, PeerConnection> live = new HashMap<String, PeerConnection>();
	private static int count;

	private final Observer observer;
	private final String token;
	private final List<DataChannel> channels = new LinkedList<DataChannel>();
	private SessionDescription local;
	private SessionDescription remote;
	private PeerConnection far;

	PeerConnection(Observer observer) {
		this.observer = observer;
		synchronized (live) {
			token = "standin" + (++count);
			live.put(token, this);
		}
	}

	public boolean addStream(MediaStream stream, MediaConstraints constraints) {
		return true;
	}

	public void removeStream(MediaStream stream) {
	}

	public DataChannel createDataChannel(String label, DataChannel.Init init) {
		DataChannel channel = new DataChannel(label);
		channels.add(channel);
		if (far != null) {
			far.twin(channel);
		}
		return channel;
	}

	/**
	 * onCreateSuccess runs at once, on the caller's thread, and the constraints are ignored;
	 * createAnswer works the same way. In libjingle, SdpObserver callbacks come later, on its
	 * signaling thread.
	 */
	public void createOffer(SdpObserver observer, MediaConstraints constraints) {
		observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
	}

	public void createAnswer(SdpObserver observer, MediaConstraints constraints) {
		observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
	}

	private String sdp() {
		return "v=0\r\no=- " + token + " 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n";
	}

	private static String tokenOf(SessionDescription sdp) {
		int i = sdp.description.indexOf("o=- ");
		return i < 0 ? "" : sdp.description.substring(i + 4).split(" ")[0];
	}

	/**
	 * The description is never parsed or checked, and onSetSuccess always runs at once; libjingle
	 * reports a malformed description through onSetFailure. setRemoteDescription works the same
	 * way.
	 */
	public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
		local = sdp;
		observer.onSetSuccess();
		connectIfReady();
	}

	public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
		remote = sdp;
		observer.onSetSuccess();
		connectIfReady();
	}

	public SessionDescription getLocalDescription() {
		return local;
	}

	public SessionDescription getRemoteDescription() {
		return remote;
	}

	public boolean addIceCandidate(IceCandidate candidate) {
		return true;
	}

	private void connectIfReady() {
		PeerConnection other;
		synchronized (live) {
			if (far != null || local == null || remote == null) {
				return;
			}
			other = live.get(tokenOf(remote));
			if (other == null || other.far != null || other.local == null || other.remote == null
					|| !token.equals(tokenOf(other.remote))) {
				return;
			}
			far = other;
			other.far = this;
		}
		for (DataChannel channel : new LinkedList<DataChannel>(channels)) {
			other.twin(channel);
		}
		for (DataChannel channel : new LinkedList<DataChannel>(other.channels)) {
			twin(channel);
		}
	}

	private void twin(DataChannel channel) {
		DataChannel twin = new DataChannel(channel.label());
		observer.onDataChannel(twin);
		DataChannel.join(channel, twin);
	}

	public void dispose() {
		synchronized (live) {
			live.remove(token);
		}
		for (DataChannel channel : channels) {
			channel.close();
		}
		far = null;
	}
}
