// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
package org.webrtc;

public class AudioSource {
}
