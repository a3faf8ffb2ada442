/*
 * Shares one mutable static int across the program, starting at 0.
 */
package com.wt.tutor.common;

public class IntHolder {

	public static int value = 0;
	
}
