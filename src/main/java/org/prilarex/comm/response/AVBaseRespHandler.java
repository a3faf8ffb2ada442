/*
 * Abstract response handler base, generic over a VRespContext subtype, declaring no members.
 */
package org.prilarex.comm.response;

public abstract class AVBaseRespHandler<T extends VRespContext> implements
		IVRespHandler {

}
