/*
 * Declares a request-manager interface with no methods.
 */
package org.prilarex.comm.request;

public interface IVReqManager {
	
}
