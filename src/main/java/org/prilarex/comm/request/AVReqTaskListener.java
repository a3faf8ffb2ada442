/*
 * Turns taskFinished into one of two callbacks: the argument is cast to a result context, and its
 * enabled flag picks onSucceed or onFailed.
 */
package org.prilarex.comm.request;

public abstract class AVReqTaskListener implements IVReqTaskListener {
	protected abstract void onFailed(int code, String errDesc, VReqResultContext context);
	protected abstract void onSucceed(VReqResultContext context);
	
	public void dispatch(VReqResultContext context) {
		if(context.isEnabled()) {
			try {
				onSucceed(context);
			} catch (Exception e) {
				e.printStackTrace();
				// If onSucceed throws, the error is reported through onFailed with code -5000.
				onFailed(-5000, "taskSucceed运行异常:" + e.getMessage(), context);
			}
		} else {
			onFailed(context.getCode(), context.getMessage(), context);
		}
	}
	
	@Override
	public void taskFinished(Object arg) {
		dispatch((VReqResultContext)arg);
	}
}
