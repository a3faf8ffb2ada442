/*
 * Unchecked exception for file operations, carrying only a message.
 */
package org.prilarex.utils.file;

/**
 * 文件操作异常
 */
public class VFileOperatorException extends RuntimeException {
	public VFileOperatorException(String message) {
		super(message);
	}
}
