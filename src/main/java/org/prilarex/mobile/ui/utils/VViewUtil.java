/*
 * bindLayout takes any layout, null included, and returns without touching it.
 */
package org.prilarex.mobile.ui.utils;

import org.prilarex.mobile.ui.IVLayout;

/**
 * Layouts set their content view and look up their views themselves; no annotation binding is
 * used, so there is nothing to bind here.
 */
public class VViewUtil {
	public static void bindLayout(IVLayout layout) {
	}
}
