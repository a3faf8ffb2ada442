// Stand-in for the libjingle PeerConnection Java API (org.webrtc), inert: no natives, no media, no network.
package org.webrtc;

public class AudioSource {
}
