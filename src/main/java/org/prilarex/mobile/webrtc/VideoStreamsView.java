/*
 * fromInteger maps an ordinal back to its slot through a copy of values() taken once. Only 0 and 1
 * are valid; any other value throws ArrayIndexOutOfBoundsException.
 */
package org.prilarex.mobile.webrtc;

/**
 * Only the renderer slot ids are used; the frames themselves are dropped by VideoCallbacks.
 */
public class VideoStreamsView {

	/**
	 * Renderer slots; LARGE keeps the highest ordinal, since WebRTC walks LARGE.ordinal() down to 0.
	 */
	public enum Endpoint {
		SMALL_ONE,
		LARGE;

		private static final Endpoint[] endpoints = Endpoint.values();
		public static Endpoint fromInteger(int x) {
			return endpoints[x];
		}
	}
}
