/*
 * Animates the slide menu toward a target. A background thread splits a total distance into
 * fixed-size signed steps and publishes each one, and the UI thread moves the owner's layouts by
 * that step, shortening the last.
 */
package com.wt.tutor.ui.display.activities;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class MenuSlideTask extends AsyncTask<Integer, Integer, Void> {
    private final SlidingPagerActivity owner;

    public MenuSlideTask(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    protected Void computeSteps(Integer... params) {
        if (params.length != 2) {
            Log.e(SlidingPagerActivity.logTag, "error, params must have 2!");
        }


        // The step count is the distance divided by the step size, rounded up; 100 with step 30
        // gives 3, plus 1 for the remainder. The step must be nonzero.
        int stepTimes = params[0]/Math.abs(params[1]);
        if (params[0]%Math.abs(params[1]) != 0) {
            stepTimes++;
        }
        for(int i = 0; i < stepTimes; i++) {
            publishProgress(params[0], params[1], i+1);
        }

        return null;
    }

    protected void applyStep(Integer... values) {
        if (values.length != 3) {
            Log.e(SlidingPagerActivity.logTag, "error, values must have 3!");
        }

        // tmpWidth is the distance left after this step; once it is zero or negative the step
        // shrinks by the overshoot. Step 4 of 100 by 30 gives -20 and moves 10.
        int tmpWidth = values[0] - Math.abs(values[1])*values[2];
        int tmpMoveX = values[1];
        if (values[1] < 0) {
            if (tmpWidth > 0) {
                tmpMoveX = values[1];
            } else {
                tmpMoveX = -(Math.abs(values[1])-Math.abs(tmpWidth));
            }
        } else {
            if (tmpWidth > 0) {
                tmpMoveX = values[1];
            } else {
                tmpMoveX = Math.abs(values[1])-Math.abs(tmpWidth);
            }
        }

        owner.moveMenu(tmpMoveX);
    }

    @Override
    protected Void doInBackground(Integer... params) {
        return computeSteps(params);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        applyStep(values);
    }
}
