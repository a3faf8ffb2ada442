/*
 * Wraps one request together with a parameter set and runs a processing step around it. complete()
 * calls execute(), which invokes the process() hook while the context is enabled. A thrown
 * exception goes to handleError(), which disables the context, and then to onFallback(). The
 * argument and file accessors delegate to the request, so setReq must be called before any of
 * them.
 */
package org.prilarex.comm;

import org.prilarex.model.IVModel;
import org.prilarex.model.VArgsModel;
import org.prilarex.utils.VTimeUtil;
import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VParams;

public class VCommContext {
	private VReqData req;
	private VParams params;
	private long startTime;
	private long endTime;
	private boolean completed = false;
	private boolean enabled = true;
	private String cachedTag;

	/**
	 * Runs execute before marking completion, so endTime falls after processing, including any
	 * fallback; startTime is set only by recordStartTime or setStartTime.
	 */
	public void complete() {
		execute();
		completed = true;
		endTime = VTimeUtil.getTimeMillis();
	}

	/**
	 * Empty hook for subclasses to fill in; any exception it throws is caught by execute.
	 */
	public void process() {
	}

	public String getTag() {
		return req.getTag();
	}

	public void setParams(VParams params) {
		this.params = params;
	}

	public VArgsModel getArgs() {
		return req.getArgs();
	}

	public <T extends IVModel> T getArgModel(int pos, T model) {
		return getArgs().readModel(pos, model);
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public boolean isCompleted() {
		return completed;
	}

	/**
	 * With the base handleError, one failure in process disables the context, so later execute
	 * calls go straight to onFallback until enable is called.
	 */
	public void execute() {
		if (enabled) {
			try {
				process();
			} catch (Exception e) {
				handleError(e);
				onFallback();
			}
		} else {
			onFallback();
		}
	}

	/**
	 * Requires setParams first; the lookup itself is done by the VParams instance.
	 */
	public <T> T getParam(VParamKey<T> key) {
		return params.get(key);
	}

	public void disable() {
		enabled = false;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void enable() {
		enabled = true;
	}

	public void recordStartTime() {
		startTime = VTimeUtil.getTimeMillis();
	}

	public void setReq(VReqData req) {
		this.req = req;
	}

	public VReqData getReq() {
		return req;
	}

	public void handleError(Exception e) {
		enabled = false;
	}

	public void onFallback() {

	}

	public int getArgInt(int pos) {
		return getArgs().getInt(pos);
	}

	public long getArgLong(int pos) {
		return getArgs().getLong(pos);
	}

	public boolean hasArg(int pos) {
		return getArgs().getBoolean(pos);
	}

	public String getArgString(int pos) {
		return getArgs().getString(pos);
	}

	public boolean hasArgs() {
		return req.hasArgs();
	}

	public VFilesData getFiles() {
		return req.getFiles();
	}

	public boolean hasFiles() {
		return req.hasFiles();
	}

	// Serialized form of the request, computed once with the configured factory
	public String getRequestString() {
		if(cachedTag == null) {
			cachedTag = getParam(VCommConfig.SERIALIZE_FACTORY).serialize(getReq());
		}
		return cachedTag;
	}

}
