/*
 * Implementations decide when and where post runs the task; callers only hand it over.
 */
package org.prilarex.utils.notification;

/**
 * Runs notification dispatch on the handler's thread.
 */
public interface IVNotificationHandler {
	void post(IVNotificationRunnable r);
}
