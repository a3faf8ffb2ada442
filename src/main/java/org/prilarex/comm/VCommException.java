/*
 * Unchecked exception that pairs an int error code with its message.
 */
package org.prilarex.comm;

/**
 * Carries an error code and message into the response built for a failed request.
 */
public class VCommException extends RuntimeException {
	private final int errorCode;

	public VCommException(int errorCode, String errorMessage) {
		super(errorMessage);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the message that was passed to the constructor.
	 */
	public String getErrorMessage() {
		return getMessage();
	}
}
