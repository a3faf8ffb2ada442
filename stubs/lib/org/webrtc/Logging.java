// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
package org.webrtc;

import java.util.EnumSet;

public class Logging {
	public enum TraceLevel {
		TRACE_ALL
	}

	public enum Severity {
		LS_VERBOSE
	}

	/**
	 * This does nothing here; libjingle turns on its native trace output.
	 */
	public static void enableTracing(String path, EnumSet<TraceLevel> levels, Severity severity) {
	}
}
