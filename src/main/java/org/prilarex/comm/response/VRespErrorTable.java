/*
 * Response error table class that declares no fields or methods.
 */
package org.prilarex.comm.response;

public class VRespErrorTable {
}
