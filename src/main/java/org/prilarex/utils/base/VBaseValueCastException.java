/*
 * Unchecked exception for a failed conversion between base value types; getMessage returns the
 * message passed in.
 */
package org.prilarex.utils.base;

/**
 * 基本值类型转换异常
 */
public class VBaseValueCastException extends RuntimeException {
	public VBaseValueCastException(String message, int fromType, int toType) {
		super(message);
	}
}
