/*
 * One method with no arguments and no result; implementers supply the action that execute runs.
 */
package com.wt.tutor.mobile;

public interface TaskCallback {
	public void execute();
}
