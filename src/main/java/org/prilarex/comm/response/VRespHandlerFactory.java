/*
 * Concrete response handler factory implementing IVRespHandlerFactory, with no members of its own.
 */
package org.prilarex.comm.response;

public class VRespHandlerFactory implements IVRespHandlerFactory {

}
