/*
 * Concrete responder implementing IVResponder, with no members of its own at all.
 */
package org.prilarex.comm.response;

public class VResponder implements IVResponder {
	
}
