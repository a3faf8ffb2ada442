/*
 * Request task callbacks: one as the task starts, one with its result.
 */
package org.prilarex.comm.request;

/**
 * taskFinished receives a VReqResultContext.
 */
public interface IVReqTaskListener {
	void taskStarted();

	void taskFinished(Object result);
}
