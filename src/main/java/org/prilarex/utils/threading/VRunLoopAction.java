/*
 * Holds a queued task with an absolute due time, set at construction to the current time plus the
 * delay, and a private lock that the run-loop thread sleeps on until then; callNotify cuts that
 * sleep short.
 */
package org.prilarex.utils.threading;

import org.prilarex.utils.VTimeUtil;

public class VRunLoopAction {

	private final Runnable mRunnable;
	private long mWhen;
	private boolean mCanceled;
	private final Object mLock;
	

	public VRunLoopAction(Runnable r, long when) {
		mRunnable = r;
		mWhen = VTimeUtil.getTimeMillis() + when;
		mCanceled = false;
		mLock = new Object();
	}

	
	public void callNotify() {
		// synchronized block
		synchronized (mLock) {
			mLock.notify();
		}
	}
	
	public void callWait(long timeout) {
		// synchronized block
		synchronized (mLock) {
			try {
				mLock.wait(timeout);
			} catch (InterruptedException e) {e.printStackTrace();}
		}
	}
	
	public void cancel() {
		mCanceled = true;
	}
	
	
	public Runnable getRunnable() {return mRunnable;}
	public long getWhen() {return mWhen;}
	public boolean isCanceled() {return mCanceled;}
	
	
	public void run() {
    	mRunnable.run();
    }
}
