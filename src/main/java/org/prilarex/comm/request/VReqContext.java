/*
 * Holds per-request state from submission to completion. start stamps the start time and notifies
 * the listener if one is set. finish marks the request complete and hands that listener a result
 * context with both times.
 */
package org.prilarex.comm.request;

import org.prilarex.comm.VCommContext;
import org.prilarex.comm.VReqData;
import org.prilarex.comm.VRespData;
import org.prilarex.utils.base.VParams;

public class VReqContext extends VCommContext {
	private IVReqTaskListener listener;
	
	public VReqContext(VReqData req, VParams params, IVReqTaskListener listener) {
		setReq(req);
		setParams(params);
		
		this.listener = listener;
	}

	public void finish(VRespData resp) {
		this.complete();
		if(listener != null) {
			listener.taskFinished(new VReqResultContext(resp, getStartTime(), getEndTime()));
		}
	}
	
	public void start() {
		recordStartTime();
		if(listener != null) {
			listener.taskStarted();
		}
	}

}
