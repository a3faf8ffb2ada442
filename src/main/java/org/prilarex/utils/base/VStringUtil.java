/*
 * Small String helpers; getHashCode yields the same value VStringBuilder computes for the same
 * characters.
 */
package org.prilarex.utils.base;

/**
 * 字符串工具类
 * 
 * 
 */
public class VStringUtil {
	public static int getHashCode(String str) {
		// A null argument throws a NullPointerException.
		return str.hashCode();
	}

	/**
	 * 判断字符串是否为null或者空
	 * 
	 * @param str
	 *            字符串
	 * @return 是空，返回true，否则返回false
	 */
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.equals("");
	}
}
