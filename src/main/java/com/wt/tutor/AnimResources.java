/*
 * Holds the ids of four slide animations as static ints, and each id's low half is its place among
 * the four names.
 */
package com.wt.tutor;

/**
 * Table of int anim ids, all sharing the upper 16 bits 0x7f04, in name order from 0x0000.
 */
public final class AnimResources {
		public static int left_in=0x7f040000;
		public static int left_out=0x7f040001;
		public static int right_in=0x7f040002;
		public static int right_out=0x7f040003;
	}
