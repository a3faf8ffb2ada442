/*
 * Responder type implemented by VResponder; it declares no methods at all.
 */
package org.prilarex.comm.response;

public interface IVResponder {
	
}
