/*
 * Shares two mutable static strings, both null until assigned.
 */
package com.wt.tutor.common;

public class UrlHolder {

	public static String defaultHost;
	public static String defaultKey;
	
}
