/*
 * Routes requests to named transports. addRequester starts a transport and stores it under a tag.
 * The request overloads build a VReqData from a request id, arguments and optional files. They
 * then pass it, with the shared params, to the transport named rname.
 */
package org.prilarex.comm.request;

import java.util.HashMap;

import org.prilarex.comm.VCommUtil;
import org.prilarex.comm.VFilesData;
import org.prilarex.comm.VReqData;
import org.prilarex.model.IVModel;
import org.prilarex.model.VArgsBuilder;
import org.prilarex.utils.base.VParams;

public class VReqManager implements IVReqManager {
	private HashMap<String, IVRequester> requesters;
	private VParams params;
	
	public VReqManager() {
		this(new VParams());
	}
	
	public VReqManager(VParams params) {
		requesters = new HashMap<String, IVRequester>();
		this.params = params;
	}
	
	public void addRequester(String tag, IVRequester requester) {
		// Replacing a tag stops the old transport first, so two never stay registered under one
		// name.
		removeRequester(tag);
		
		requester.start2();
		requesters.put(tag, requester);
	}
	
	public void removeRequester(String tag) {
		IVRequester requester = requesters.remove(tag);
		if(requester != null) {
			requester.stop();
		}
	}
	
	public void request(String rname, int reqId, IVModel model, VFilesData files, IVReqTaskListener task) {
		// A single model is wrapped into an argument list with VArgsBuilder.
		request(rname, VCommUtil.buildRequest(reqId, new VArgsBuilder().add(model).build(), files), task);
	}
	
	public void request(String rname, int reqId, IVModel model, IVReqTaskListener task) {
		request(rname, VCommUtil.buildRequest(reqId, new VArgsBuilder().add(model).build(), null), task);
	}
	
	public void request(String rname, int reqId, VArgsBuilder builder, VFilesData files, IVReqTaskListener task) {
		request(rname, VCommUtil.buildRequest(reqId, builder.build(), files), task);
	}
	
	public void request(String rname, int reqId, VArgsBuilder builder, IVReqTaskListener task) {
		request(rname, VCommUtil.buildRequest(reqId, builder.build(), null), task);
	}
	
	public void request(String rname, VReqData req, IVReqTaskListener listener) {
		IVRequester requester = requesters.get(rname);
		// An unknown name still produces both listener callbacks, with code -5005; this path calls
		// the listener without a null check.
		if(requester == null) {
			listener.taskStarted();
			listener.taskFinished(new VReqResultContext(VCommUtil.buildResponse(req, -5005, "该Requester找不到,先调用add方法:" + rname)));
		} else {
			requester.request(req, params, listener);
		}
	}

}
