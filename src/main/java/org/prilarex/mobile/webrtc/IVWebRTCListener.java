/*
 * Every callback except onReject names the peer by its id; only allowJoin returns a value, a
 * boolean answer to the client.
 */
package org.prilarex.mobile.webrtc;

/**
 * Room events reported by WebRTC and RTCServerHandler, on the UI thread.
 */
public interface IVWebRTCListener {

	public boolean allowJoin(String peerId);

	public void onConnectSucceed(String peerId);

	public void onOtherJoin(String peerId);

	public void onReceiveMessage(String peerId, String msg);

	public void onReject();

	public void onRemoveUser(String peerId);
}
