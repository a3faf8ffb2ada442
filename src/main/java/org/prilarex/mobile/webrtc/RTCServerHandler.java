/*
 * Turns signaling-server events into actions on the owning WebRTC instance, each posted to the
 * activity's UI thread before it touches the signal flag, peer map or listener. Opening builds a
 * peer per room member and offers to each. Messages route candidates and SDP to the matching Peer,
 * create peers for accepted offers, reject refused ones and tear peers down on bye. Close and
 * error dispose all peers.
 */
package org.prilarex.mobile.webrtc;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

class RTCServerHandler implements RTCSignal.ServerHandler {
	private static final String TAG = "WebRTC";

	/**
	 * Owner whose fields and methods every callback reads or changes; set once in the constructor.
	 */
	final WebRTC rtc;

	RTCServerHandler(WebRTC rtc) {
		this.rtc = rtc;
	}

	@Override
	public void onOpen() {
		rtc.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				rtc.mbSignalOpened = true;

				int peer_count = rtc.mAppRTCClient.GetPeerCount();
				Log.d(TAG, "onOpen:" + peer_count + " members in room");

				if (peer_count > 0) {

					for (int i = 0; i < rtc.mAppRTCClient.GetPeerCount(); i++) {
						String peer_Id = rtc.mAppRTCClient.GetPeerByPosition(i);
						if (peer_Id != null) {
							Log.d(TAG, "onOpen:" + peer_Id + " in room");
							rtc.createPeer(peer_Id);
						}
					}
					// createPeer has already stored each member, so linkPeerToAll gets the same
					// Peer objects back and only adds a data channel and an offer to each.
					rtc.linkPeerToAll();
				}

			}
		});
	}

	@Override
	public void onMessage(final String msg) {
		rtc.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (msg != null) {
					try {
						JSONObject json = new JSONObject(msg);

						// Malformed JSON ends in a RuntimeException on the UI thread; unknown
						// types are logged and ignored.
						String type = (String) json.get("type");

						String peerId = "";
						JSONObject payload = null;
						Peer findPeer;

						if (type.equals("candidate")) {

							peerId = (String) json.get("from");
							payload = json.getJSONObject("payload");

							findPeer = rtc.mPeerMap.get(peerId);
							if (findPeer != null) {
								// The payload object supplies sdpMid, sdpMLineIndex and the
								// candidate line; candidates for ids not in the peer map are
								// logged and dropped.
								findPeer.addRemoteCandidates(new IceCandidate(
										(String) json.getJSONObject("payload")
												.get("sdpMid"), json
												.getJSONObject("payload")
												.getInt("sdpMLineIndex"), (String) json
												.getJSONObject("payload")
												.get("candidate")));
							} else {
								Log.e(TAG, "onMessage:" + "candidate" + "==peer id:" + peerId + " no exsit");
							}
						} else if (type.equals("other_join")) {
							String id = json.getString("from");

							rtc.mListener.onOtherJoin(id);
						} else if (type.equals("reject")) {
							rtc.mListener.onReject();
						} else if (type.equals("answer") || type.equals("offer")) {

							peerId = (String) json.get("from");

							// 允许加入
							if (type.equals("offer") && (!rtc.mListener.allowJoin(peerId))) {
								// A refused offer gets a reject message addressed to the sender,
								// and no peer is created for it.
								json = new JSONObject();

								json.put("to", peerId);
								json.put("type", "reject");
								rtc.mAppRTCClient
										.sendMessage(
												RTCSignal.SignalEvent.SIGNAL_EVENT_REJECT.ordinal(),
												json);

								return;
							}

							findPeer = rtc.mPeerMap.get(peerId);
							if (type.equals("answer") && findPeer == null) {
								Log.e(TAG, "onMessage:" + type + "==peer id:"
										+ peerId + " no exsit");
								return;
							}

							if (type.equals("offer")) {
								Log.d(TAG, "onMessage:"
										+ type
										+ "==peer id:"
										+ peerId
										+ " "
										+ (findPeer != null ? findPeer
												.toString() : ""));
								// createPeer returns the stored peer when the id is already known,
								// so a repeated offer reuses it.
								findPeer = rtc.createPeer(peerId);
							}

							payload = json.getJSONObject("payload");
							// The message type string, offer or answer, gives the
							// SessionDescription type, and the sdp text passes through
							// Utils.preferISAC before it is applied.
							SessionDescription sdp = new SessionDescription(
									SessionDescription.Type
											.fromCanonicalForm(type),
									Utils.preferISAC((String) payload
											.get("sdp")));
							findPeer.setRemoteDescription(sdp);

						} else if (type.equals("bye")) {
							rtc.logAndToast("Remote end hung up; dropping PeerConnection");

							JSONArray peerJo = json.getJSONArray("payload");
							// The first entry is read before the loop, so an empty payload array
							// raises JSONException.
							Log.d(TAG, (peerJo.get(0)).toString());
							int i = 0;
							while (i < peerJo.length()) {
								JSONObject peerXjo = peerJo.getJSONObject(i++);
								if (peerXjo == null) {
									break;
								}

								// Each id is reported to the listener and its peer disposed before
								// the map entry goes, because destroyPeer looks the peer up in
								// mPeerMap.
								peerId = peerXjo.getString("id");
								rtc.mListener.onRemoveUser(peerId);

								rtc.destroyPeer(peerId);
								rtc.mPeerMap.remove(peerId);
							}
						} else {
							Log.w(TAG, "Unexpected message: "
									+ msg);
						}
					} catch (JSONException e) {
						throw new RuntimeException(e);
					}
				}
			}
		});
	}

	@Override
	public void onClose() {
		rtc.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "RTCHandler::onClose");

				rtc.mbSignalOpened = false;

				// Peers are released on every close; the stream and factory are destroyed only
				// when mbQuit is set.
				rtc.destroyPeers();

				if (rtc.mbQuit) {
					rtc.destroy();
				}
			}
		});
	}

	@Override
	public void onError(final int code, final String description) {
		rtc.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "RTCHandler::onError");
				rtc.mbSignalOpened = false;

				// Unlike onClose, an error also releases the local stream but does not dispose the
				// factory; code and description are not used.
				rtc.destroyPeers();
				rtc.destroyLocalStream();
			}
		});
	}
}
