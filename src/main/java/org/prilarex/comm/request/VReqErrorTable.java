/*
 * Declares a class with no fields or methods.
 */
package org.prilarex.comm.request;

public class VReqErrorTable {
}
