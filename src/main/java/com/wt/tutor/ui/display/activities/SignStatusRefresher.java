/*
 * Re-requests the sign calendar with the finish flag set to true; SignTaskListener posts it after
 * a successful sign-in.
 */
package com.wt.tutor.ui.display.activities;

class SignStatusRefresher implements Runnable {
    final SignTaskListener listener;

    SignStatusRefresher(SignTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.requestCalendar(true);
    }
}
