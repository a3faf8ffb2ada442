/*
 * Holds a key and its listener in final fields set once by the constructor; both getters return
 * them as given.
 */
package org.prilarex.utils.notification;

/**
 * One listener registered by an owner under a notification key.
 */
public class VNotifierListenerPacket {
	private final String key;
	private final IVNotificationListener listener;

	public VNotifierListenerPacket(String key, IVNotificationListener listener) {
		this.key = key;
		this.listener = listener;
	}

	public String getKey() {
		return key;
	}

	public IVNotificationListener getListener() {
		return listener;
	}
}
