// Stand-in for the libjingle PeerConnection Java API (org.webrtc): no media; data channels join the peers of one process.
// A channel opens once it is joined to its far end (see PeerConnection) and has an observer; two
// joined ends both open before either observer is told, so either may send at once. send() hands a
// copy of the bytes to the far end's observer at once, on the caller's thread (held until that end
// registers an observer).
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public class DataChannel {
	public static class Init {
		public int id = -1;
	}

	public static class Buffer {
		public final ByteBuffer data;
		public final boolean binary;

		public Buffer(ByteBuffer data, boolean binary) {
			this.data = data;
			this.binary = binary;
		}
	}

	public interface Observer {
		public void onStateChange();

		public void onMessage(Buffer buffer);
	}

	/**
	 * libjingle's State also has CLOSING, which this stub lacks, so a channel here goes straight
	 * from OPEN to CLOSED.
	 */
	public enum State {
		CONNECTING, OPEN, CLOSED
	}

	private final String label;
	private State state = State.CONNECTING;
	private Observer observer;
	private DataChannel remote;
	private final LinkedList<Buffer> held = new LinkedList<Buffer>();

	DataChannel(String label) {
		this.label = label;
	}

	static void join(DataChannel a, DataChannel b) {
		a.remote = b;
		b.remote = a;
		Observer oa = a.open(), ob = b.open();
		if (oa != null) {
			oa.onStateChange();
		}
		if (ob != null) {
			ob.onStateChange();
		}
	}

	/** Opens this end if it is joined and observed; gives the observer to tell, or null. */
	private Observer open() {
		Observer o = observer;
		if (state == State.CONNECTING && remote != null && o != null) {
			state = State.OPEN;
			return o;
		}
		return null;
	}

	private void openIfReady() {
		Observer o = open();
		if (o != null) {
			o.onStateChange();
		}
	}

	public void registerObserver(Observer observer) {
		this.observer = observer;
		openIfReady();
		while (!held.isEmpty() && this.observer != null) {
			observer.onMessage(held.removeFirst());
		}
	}

	public void unregisterObserver() {
		observer = null;
	}

	public String label() {
		return label;
	}

	public State state() {
		return state;
	}

	public boolean send(Buffer buffer) {
		if (state != State.OPEN) {
			return false;
		}
		ByteBuffer src = buffer.data.duplicate();
		ByteBuffer copy = ByteBuffer.allocate(src.remaining());
		copy.put(src).flip();
		Observer o = remote.observer;
		if (o != null) {
			o.onMessage(new Buffer(copy, buffer.binary));
		} else {
			remote.held.add(new Buffer(copy, buffer.binary));
		}
		return true;
	}

	/**
	 * The state turns CLOSED at once, and this end's observer is told on the caller's thread
	 * before the far end is closed. In libjingle, a closing channel passes through CLOSING first.
	 */
	public void close() {
		if (state != State.CLOSED) {
			state = State.CLOSED;
			Observer o = observer;
			if (o != null) {
				o.onStateChange();
			}
			if (remote != null) {
				remote.close();
			}
		}
	}

	public void dispose() {
		observer = null;
	}
}
