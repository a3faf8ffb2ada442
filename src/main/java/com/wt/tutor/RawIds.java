/*
 * Holds one mutable identifier, 0x7f050000, for the raw entry shake_sound_male.
 */
package com.wt.tutor;

public final class RawIds {
		public static int shake_sound_male=0x7f050000;
	}
