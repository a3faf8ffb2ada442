/*
 * Shares a static string label, null at start, and an int count starting at 0.
 */
package com.wt.tutor.common;

public class ValueHolder {

	public static String label;
	public static int count = 0;
	
}
