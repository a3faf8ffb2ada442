// Stand-in for the libjingle PeerConnection Java API (org.webrtc), inert: no natives, no media, no network.
package org.webrtc;

import java.util.EnumSet;

public class Logging {
	public enum TraceLevel {
		TRACE_ALL
	}

	public enum Severity {
		LS_VERBOSE
	}

	public static void enableTracing(String path, EnumSet<TraceLevel> levels, Severity severity) {
	}
}
