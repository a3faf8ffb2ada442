/*
 * Shares one mutable static int, left at Java's default of 0.
 */
package com.wt.tutor.common;

public class IntValueHolder {

	public static int value;
	
}
