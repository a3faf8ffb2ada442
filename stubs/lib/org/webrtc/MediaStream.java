// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
package org.webrtc;

import java.util.LinkedList;

public class MediaStream {
	public final LinkedList<AudioTrack> audioTracks = new LinkedList<AudioTrack>();
	public final LinkedList<VideoTrack> videoTracks = new LinkedList<VideoTrack>();
	final String label;

	MediaStream(String label) {
		this.label = label;
	}

	public boolean addTrack(AudioTrack track) {
		return audioTracks.add(track);
	}

	public boolean addTrack(VideoTrack track) {
		return videoTracks.add(track);
	}

	public void dispose() {
		audioTracks.clear();
		videoTracks.clear();
	}
}
