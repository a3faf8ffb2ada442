/*
 * Lifecycle of a transport: start2, any number of request calls, then stop.
 */
package org.prilarex.comm.request;

import org.prilarex.comm.VReqData;
import org.prilarex.utils.base.VParams;

public interface IVRequester {
	void start2();
	void request(VReqData req, VParams params, IVReqTaskListener listener);
	void stop();
}
