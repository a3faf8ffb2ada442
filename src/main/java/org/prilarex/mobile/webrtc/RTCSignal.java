/*
 * Declares the contracts shared by the signaling and peer code: ClientObserver reports
 * peer-connection events keyed by a label, ServerHandler receives signaling-server lifecycle
 * events and messages, and SignalEvent names the signal kinds. AppRTCClient passes a SignalEvent
 * as an int ordinal through sendMessage and Message.what, then turns it back with fromInteger.
 */
package org.prilarex.mobile.webrtc;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.DataChannel.Buffer;
import org.webrtc.DataChannel.State;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection.IceConnectionState;
import org.webrtc.PeerConnection.IceGatheringState;
import org.webrtc.PeerConnection.SignalingState;

public class RTCSignal {

	public interface ClientObserver{

		
		public void onLocalMessage(String label,int event,JSONObject sdp) ;
		
		public void onAddStream(String label,MediaStream stream) ;
		public void onRemoveStream(String label,MediaStream stream);
		public void onError();
		public void onIceCandidate(String label,IceCandidate candidate);
		public void onDataChannelMessage(String label,Buffer buffer);
		public void onDataChannelStateChange(String label,State newState);
		public void onDataChannel(String label,DataChannel channel) ;
		public void onSignalingChange(String label,SignalingState newState) ;
		public void onIceConnectionChange(String label,IceConnectionState newState) ;
		public void onIceGatheringChange(String label,IceGatheringState newState);
	}

	public interface ServerHandler {

		public void onError(int code, String description);

		public void onClose();

		public void onOpen();

		/**
		 * AppRTCClient calls this on the UI thread with a JSON string.
		 */
		void onMessage(String string);

	}

	public enum SignalEvent {
		
		SIGNAL_EVENT_NONE,
		SIGNAL_EVENT_LEAVE,
		SIGNAL_EVENT_REMOVE,
		SIGNAL_EVENT_ICE,
		SIGNAL_EVENT_SDP,
		SIGNAL_EVENT_CANDIDATE,
		SIGNAL_EVENT_REJECT;

		/**
		 * values() builds a new array on every call, so it is cached once.
		 */
		private static final SignalEvent[] signalEvent=SignalEvent.values();
		/**
		 * Maps an ordinal back to its constant; for example 4 gives SIGNAL_EVENT_SDP, and a value
		 * outside 0–6 throws ArrayIndexOutOfBoundsException. Reordering the constants changes what
		 * every int already in use means.
		 */
		public static SignalEvent fromInteger(int x){
			return signalEvent[x];
		}
	}
	
}
