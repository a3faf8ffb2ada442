/*
 * Response extras class that declares no fields or methods at all.
 */
package org.prilarex.comm.response;

public class VRespExtras {

}
