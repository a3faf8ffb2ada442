/*
 * Response input and output type that declares no methods of its own.
 */
package org.prilarex.comm.response;

public interface IVRespIO {
}
