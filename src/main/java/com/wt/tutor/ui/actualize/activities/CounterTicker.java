package com.wt.tutor.ui.actualize.activities;

// 计数服务
class CounterTicker implements Runnable {

	final WTestTeacherRoomActivity activity;

	CounterTicker(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Each set flag adds one to its counter; while any flag is set this runnable runs again
		// after 1000 ms. At Integer.MAX_VALUE a counter stays there.
		if (activity.isJoinIn) {
			if (activity.mJoinToHandUp < Integer.MAX_VALUE) {
				activity.mJoinToHandUp++;
			} else {
				activity.mJoinToHandUp = Integer.MAX_VALUE;
			}
		}
		if (activity.isHandUp) {
			if (activity.mHandUpToStart < Integer.MAX_VALUE) {
				activity.mHandUpToStart++;
			} else {
				activity.mHandUpToStart = Integer.MAX_VALUE;
			}
		}
		if (activity.isStart) {
			if (activity.mStartToOver < Integer.MAX_VALUE) {
				activity.mStartToOver++;
			} else {
				activity.mStartToOver = Integer.MAX_VALUE;
			}
		}
		if (activity.isJoinIn || activity.isHandUp || activity.isStart) {
			activity.postRunnable(this, 1000);
		}
	}
}
