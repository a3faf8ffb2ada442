/*
 * Base for transports. request records the start on a new context and hands it to a worker: the
 * run loop created in start2 when a subclass asks for one, or otherwise a fresh thread per
 * request. The worker calls execute, which files the context under its tag and calls the
 * subclass's send. send ends through finishWithError or finishWithBody; both are synchronized, act
 * only on a context not yet completed, and remove it from the pending map.
 */
package org.prilarex.comm.request;

import java.util.HashMap;

import org.prilarex.comm.VCommConfig;
import org.prilarex.comm.VCommUtil;
import org.prilarex.comm.VReqData;
import org.prilarex.comm.VRespData;
import org.prilarex.utils.base.VParams;
import org.prilarex.utils.threading.VRunLoop;

public abstract class AVRequester implements IVRequester {
	private VRunLoop runLoop;
	private HashMap<String, VReqContext> pendingContexts = new HashMap<String, VReqContext>();
	
	protected abstract void send(VReqContext context);
	
	protected boolean needsRunLoop() {
		return false;
	}
	
	@Override
	public void start2() {
		if(needsRunLoop()) {
			runLoop = new VRunLoop();
			runLoop.start();
		}
	}
	
	@Override
	public void request(VReqData req, VParams params, IVReqTaskListener listener) {
		VReqContext context = new VReqContext(req, params, listener);
		context.start();
		AVRequester.VTaskDoRunnable runnable = new AVRequester.VTaskDoRunnable(context);
		synchronized (this) {
			if(runLoop != null) {
				runLoop.addAction(runnable);
			} else {
				new Thread(runnable).start();
			}
		}
	}
	
	protected void execute(VReqContext context) {
		try {
			pendingContexts.put(context.getTag(), context);
			send(context);
		} catch (Exception e) {
			// Anything send throws still completes the context, here with code -5001.
			finishWithError(context, -5001, "request时发生未知异常:" + e.getMessage());
		}
	}
	
	protected synchronized void finishWithError(VReqContext context, int code, String error) {
		if(!context.isCompleted()) {
			context.finish(VCommUtil.buildResponse(context.getReq(), code, error));
			pendingContexts.remove(context.getTag());
		}
	}
	
	protected synchronized void finishWithBody(VReqContext context, String body) {
		if(!context.isCompleted()) {
			// The body is parsed with the serializer from the context's params into a fresh
			// response object.
			context.finish(context.getParam(VCommConfig.SERIALIZE_FACTORY).deserialize(body, new VRespData()));
			pendingContexts.remove(context.getTag());
		}
	}
	
	@Override
	public void stop() {
		if(runLoop != null) {
			runLoop.stop();
			runLoop = null;
		}
	}
	
	private class VTaskDoRunnable implements Runnable {
		private VReqContext context;
		
		private VTaskDoRunnable(VReqContext context) {
			super();
			this.context = context;
		}
		
		@Override
		public void run() {
			execute(context);
		}
	}
}
