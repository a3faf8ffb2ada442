/*
 * bindListeners takes any surface, null included, and returns without touching it.
 */
package org.prilarex.mobile.ui.utils;

import org.prilarex.mobile.ui.IVSurface;

/**
 * Surfaces register their listeners with addListener themselves, so there is nothing to bind
 * here.
 */
public class VNotificationUtil {
	public static void bindListeners(IVSurface surface) {
	}
}
