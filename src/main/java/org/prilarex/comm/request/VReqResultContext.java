/*
 * Wraps a response for listeners. The context is enabled exactly when VCommUtil.isSuccess accepts
 * the response. Code and message read through to the response, and a missing description gives
 * null.
 */
package org.prilarex.comm.request;

import org.prilarex.comm.VCommContext;
import org.prilarex.comm.VCommUtil;
import org.prilarex.comm.VRespData;

public class VReqResultContext extends VCommContext {
	private VRespData response;
	
	public VReqResultContext(VRespData resp) {
		setReq(resp);
		this.response = resp;
		if(VCommUtil.isSuccess(this.response)) {
			enable();
		} else {
			disable();
		}
	}
	
	public VReqResultContext(VRespData resp, long startTime, long endTime) {
		this(resp);
		setStartTime(startTime);
		setEndTime(endTime);
	}
	
	public int getCode() {
		return response.getCode();
	}
	
	public String getMessage() {
		return response.hasDescription() ? response.getDescription() : null;
	}

}
