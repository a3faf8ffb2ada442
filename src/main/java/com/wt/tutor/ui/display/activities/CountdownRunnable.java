/*
 * Runs the verification-code countdown of a RegisterFirstActivity. Each run lowers the countdown,
 * shows it on the verify button and reposts itself 1000 ms later, until the count runs out.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;

import com.wt.tutor.ResourceIds;

/**
 * 计时倒数的任务
 */
class CountdownRunnable implements Runnable {
    final RegisterFirstActivity activity;

    CountdownRunnable(RegisterFirstActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        // A countdown of 0 or less makes the run do nothing and stops the chain.
        if (activity.countdown > 0) {

            // Trace from 120: runs show 119 down to 1. The run that finds 1 calls
            // resetVerifyButton instead, which restores 120 and re-enables the button.
            if (activity.countdown > 1) {
                activity.countdown--;
                activity.verifyCodeButton.setText(activity.countdown
                        + activity.getString(ResourceIds.second));
                activity.verifyCodeButton.setEnabled(false);
                Log.d("AWRegisterFirstActivity", " residueSecond = " + activity.countdown);
                activity.postRunnable(this, 1000);
            } else {
                activity.resetVerifyButton();
            }
        }
    }
}
