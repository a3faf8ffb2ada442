/*
 * Holds the single dimension id, picture_width, as a static int.
 */
package com.wt.tutor;

/**
 * Table of int dimen ids, sharing the upper 16 bits 0x7f08.
 */
public final class AppResources {
		public static int picture_width=0x7f080000;
	}
