/*
 * Abstract response handler fixed to the plain VRespContext type, adding no members.
 */
package org.prilarex.comm.response;

public abstract class AVRespHandler extends AVBaseRespHandler<VRespContext> {

}
