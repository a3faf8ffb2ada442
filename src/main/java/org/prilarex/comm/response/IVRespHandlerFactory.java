/*
 * Response handler factory type implemented by VRespHandlerFactory; it declares no methods.
 */
package org.prilarex.comm.response;

public interface IVRespHandlerFactory  {
	
}
