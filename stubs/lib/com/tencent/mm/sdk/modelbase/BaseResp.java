/*
 * Stand-in for the old WeChat SDK response base class com.tencent.mm.sdk.modelbase.BaseResp.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	public int errCode;

	/**
	 * Only ERR_OK is defined here; the WeChat SDK's ErrCode also has other codes, such as
	 * ERR_USER_CANCEL.
	 */
	public interface ErrCode {
		int ERR_OK = 0;
	}
}
