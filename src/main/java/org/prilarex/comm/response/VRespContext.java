/*
 * Extends the communication context with a response record: enable starts from a default response
 * built from the request, and handleError replaces it with an error code and message chosen by the
 * exception's type.
 */
package org.prilarex.comm.response;

import org.prilarex.comm.VCommContext;
import org.prilarex.comm.VCommException;
import org.prilarex.comm.VCommUtil;
import org.prilarex.comm.VRespData;
import org.prilarex.model.VModelAccessException;
import org.prilarex.utils.base.VBaseValueCastException;

public class VRespContext extends VCommContext  {
	
	private VRespData respData;

	@Override
	public void enable() {
		respData=VCommUtil.buildResponse(getReq(), null, null);
		super.enable();
	}	
	
	protected void applyResult(int errorCode,String errorMsg){
		this.respData=VCommUtil.buildResponse(getReq(), errorCode, errorMsg);
	}

	@Override
	public void handleError(Exception e) {
		super.handleError(e);
		// Checks run top to bottom and the first matching type wins: -6001 for a missing
		// parameter, -6002 for a failed type cast, the exception's own code and message for
		// VCommException, and -6003 for anything else.
		if(e instanceof VModelAccessException){		
			applyResult(-6001, "缺少参数:"+e.getMessage());
		}else if(e instanceof VBaseValueCastException){
			applyResult(-6002, "参数类型转换异常:"+e.getMessage());
		}else if(e instanceof VCommException){			
			applyResult(((VCommException) e).getErrorCode(),((VCommException) e).getErrorMessage());
		}else{
			e.printStackTrace();
			applyResult(-6003, "未知异常:"+e.getMessage());
		}		
	}	
}
