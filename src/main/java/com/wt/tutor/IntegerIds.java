/*
 * Holds two integer identifiers sharing the high half 0x7f0a as mutable static fields.
 */
package com.wt.tutor;

public final class IntegerIds {
		public static int app_type=0x7f0a0001;
		public static int app_versionCode=0x7f0a0000;
	}
