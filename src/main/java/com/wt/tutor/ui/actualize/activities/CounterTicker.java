package com.wt.tutor.ui.actualize.activities;

// 计数服务
class CounterTicker implements Runnable {

	final WTestTeacherRoomActivity activity;

	CounterTicker(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Each set flag adds one to its counter and posts this runnable again after 1000 ms; at
		// Integer.MAX_VALUE the counter stays there and that flag stops reposting.
		if (activity.isJoinIn) {
			if (activity.mJoinToHandUp < Integer.MAX_VALUE) {
				activity.mJoinToHandUp++;
				activity.postRunnable(this, 1000);
			} else {
				activity.mJoinToHandUp = Integer.MAX_VALUE;
			}
		}
		if (activity.isHandUp) {
			if (activity.mHandUpToStart < Integer.MAX_VALUE) {
				activity.mHandUpToStart++;
				activity.postRunnable(this, 1000);
			} else {
				activity.mHandUpToStart = Integer.MAX_VALUE;
			}
		}
		if (activity.isStart) {
			if (activity.mStartToOver < Integer.MAX_VALUE) {
				activity.mStartToOver++;
				activity.postRunnable(this, 1000);
			} else {
				activity.mStartToOver = Integer.MAX_VALUE;
			}
		}
	}
}
