/*
 * Routes notifications from a key to its registered listeners, and also records per owner object
 * the (key, listener) pairs it added, so removeListeners can undo all of that owner's
 * subscriptions at once. notifyListener delivers to a snapshot of the key's listeners, either on
 * the calling thread or inside a runnable posted to the handler when one is set.
 */
package org.prilarex.utils.notification;

import java.util.ArrayList;
import java.util.HashMap;

public class VNotificationManager {

	/**
	 * Created lazily without a handler, so unless setHandler is called on it, its notifications
	 * run on the notifying thread.
	 */
	private static VNotificationManager DEFAULT_NOTIFIER;
	private final HashMap<String, ArrayList<IVNotificationListener>> mListeners;
	private final HashMap<Object, ArrayList<VNotifierListenerPacket>> mPackets;
	private IVNotificationHandler mHandler;

	
	private VNotificationManager() {
		mListeners = new HashMap<String, ArrayList<IVNotificationListener>>();
		mPackets = new HashMap<Object, ArrayList<VNotifierListenerPacket>>();
	}

	
	public static VNotificationManager createManager(IVNotificationHandler handler) {
		VNotificationManager manager = new VNotificationManager();
		return manager.setHandler(handler);
	}
	
	public static VNotificationManager getDefaultManager() {
		if (DEFAULT_NOTIFIER == null) {
			DEFAULT_NOTIFIER = new VNotificationManager();
		}
		return DEFAULT_NOTIFIER;
	}
	
	
	public void addListener(Object ownerKey, String notificationKey, IVNotificationListener listener) {
		ArrayList<IVNotificationListener> list = mListeners.get(notificationKey);
		if(list == null) {
			list = new ArrayList<IVNotificationListener>();
			mListeners.put(notificationKey, list);
		}
		// Adding the same listener twice under a key stores it twice, and it is then notified
		// twice.
		list.add(listener);
		
		
		ArrayList<VNotifierListenerPacket> packet_list = mPackets.get(ownerKey);
		if(packet_list == null) {
			packet_list = new ArrayList<VNotifierListenerPacket>();
			mPackets.put(ownerKey, packet_list);
		}
		packet_list.add(new VNotifierListenerPacket(notificationKey, listener));
	}
	
	public void clearListeners() {
		mListeners.clear();
		mPackets.clear();
	}
	
	public void notifyListener(final String notificationKey, final Object value) {
		ArrayList<IVNotificationListener> ls = mListeners.get(notificationKey);
		if(ls != null) {
			// Copying the list keeps this round unaffected by listeners added or removed during
			// delivery, or before a posted runnable runs.
			final ArrayList<IVNotificationListener> tmp = new ArrayList<IVNotificationListener>(ls);
			if(mHandler != null) {
				mHandler.post(new IVNotificationRunnable() {
					@Override
					public void run() {
						for (IVNotificationListener l : tmp) {
							l.onNotify(notificationKey, value);
						}
					}
				});
			} else {
				for (IVNotificationListener l : tmp) {
					l.onNotify(notificationKey, value);
				}
			}
		}
	}
	
	public void removeListeners(Object ownerKey) {
		ArrayList<VNotifierListenerPacket> packet_list = mPackets.get(ownerKey);
		if (packet_list != null) {
			for (VNotifierListenerPacket packet : packet_list) {
				ArrayList<IVNotificationListener> list = mListeners.get(packet.getKey());
				if (list != null) {
					// Each packet removes one occurrence, so an owner's duplicate registrations
					// are each undone; the key is dropped once its list is empty.
					if (list.remove(packet.getListener()) && list.isEmpty()) {
						mListeners.remove(packet.getKey());
					}
				}
			}
			mPackets.remove(ownerKey);
		}
	}
	
	
	public VNotificationManager setHandler(IVNotificationHandler handler) {
		mHandler = handler;
		return this;
	}
}
