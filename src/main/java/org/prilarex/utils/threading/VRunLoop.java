/*
 * Runs Runnables on one background thread in order of due time. addAction keeps the queue sorted
 * under the queue's monitor. The worker waits on that monitor while the queue is empty, and on the
 * head action's own lock until it is due. Inserting an earlier action, removing one or stopping
 * wakes that lock so the head is re-read. Calls made before start or after stop are ignored.
 */
package org.prilarex.utils.threading;

import java.util.Iterator;
import java.util.LinkedList;
import org.prilarex.utils.VTimeUtil;

public class VRunLoop {

	final LinkedList<VRunLoopAction> mQueue;
	boolean mRun;
	
	public VRunLoop() {
		mQueue = new LinkedList<VRunLoopAction>();
	}


	public void addAction(Runnable runnable) {
		addAction(runnable, 0);
	}
	
	public void addAction(Runnable runnable, long whenInterval) {
		// synchronized block
		synchronized(mQueue) {
			if (!mRun) return;
			
			long when = whenInterval;
			if(whenInterval < 0) {
				when = 0;
			}
			VRunLoopAction action = new VRunLoopAction(runnable, when);
			

			// Inserts before the first action due strictly later, so equal times keep insertion
			// order; that later action is notified because the worker may be sleeping on it.
			int i = 0;
			for (VRunLoopAction a : mQueue) {
				if(action.getWhen() < a.getWhen()) {
					a.callNotify();
					break;
				}
				++i;
			}
			
			mQueue.add(i, action);
			mQueue.notify();
		}
	}
	
	public void removeAction(Runnable runnable) {
		// synchronized block
		synchronized(mQueue) {
			if (!mRun) return;
			
			Iterator<VRunLoopAction> it = mQueue.iterator();
			while (it.hasNext()) {
				VRunLoopAction action = it.next();
				if (action.getRunnable().equals(runnable)) {
					it.remove();
					action.cancel();
					action.callNotify();
				}
			}
		}
	}
	
	
	public synchronized void start() {
		if (mRun) return;
		
		mRun = true;
		(new VRunLoopThread()).start();
	}

	public synchronized void stop() {
		// synchronized block
		synchronized(mQueue) {
			if (mRun) {
				mRun = false;
				for (VRunLoopAction a : mQueue) {
					a.cancel();
					a.callNotify();
				}
				mQueue.clear();
				mQueue.notify();
			}
		}
	}
	
	
	final void runAction(VRunLoopAction action) {
		// synchronized block
		synchronized(mQueue) {
			mQueue.removeFirstOccurrence(action);
		}
		try {
			action.run();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
	
	private class VRunLoopThread extends Thread {
		@Override
		public void run() {
			while (mRun) {
				VRunLoopAction action = null;

				// synchronized block
				synchronized(mQueue) {
					if (mQueue.size() == 0) {
						try {
							mQueue.wait();
						} catch (InterruptedException e) {e.printStackTrace();}
					}
					// An empty queue after waking ends the thread, as happens after stop clears
					// it.
					if (mQueue.size() <= 0) break;
					action = mQueue.getFirst();
				}

				if (action.getWhen() <= VTimeUtil.getTimeMillis()) {
					runAction(action);
				} else {
					long interval = action.getWhen() - VTimeUtil.getTimeMillis();
					if (interval > 0) {
						action.callWait(interval);
					}
					// The wait can end early when an earlier action arrives or this one is
					// removed, so cancellation and time are checked again before running;
					// otherwise the loop re-reads the head.
					if (!action.isCanceled() && action.getWhen() <= VTimeUtil.getTimeMillis()) {
						runAction(action);
					}
				}
			}
		}
	}
}
