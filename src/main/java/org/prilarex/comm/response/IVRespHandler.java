/*
 * Response handler type implemented by AVBaseRespHandler; it declares no methods.
 */
package org.prilarex.comm.response;

public interface IVRespHandler  {
	
}
