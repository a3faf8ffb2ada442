/*
 * Self-rescheduling one-second timer that counts how long the user stays on
 * TeacherRoomListActivity; onInit posts it first and onPause reports the count to analytics.
 */
package com.wt.tutor.ui.display.activities;

class ElapsedTicker implements Runnable {
    final TeacherRoomListActivity activity;

     ElapsedTicker(TeacherRoomListActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
     // Below Integer.MAX_VALUE it adds one and reposts itself a second later; at the maximum it
     // stops rescheduling, so the counter never overflows.
     if(((TeacherRoomListActivity) activity).stayedSeconds < 0x7fffffff){
     ((TeacherRoomListActivity) activity).stayedSeconds = ((TeacherRoomListActivity) activity).stayedSeconds + 1;
     ((TeacherRoomListActivity) activity).postRunnable(this, 1000L);
     return;
    } else
    {
     ((TeacherRoomListActivity) activity).stayedSeconds = 0x7fffffff;
     return;
    }
    }
}
