/*
 * Click handler that opens the help screen by asking the owning SlidingPagerActivity to start
 * WHelpActivity; it keeps no state of its own.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.wt.tutor.ui.actualize.activities.WHelpActivity;

final class HelpClickListener implements View.OnClickListener {
    private final SlidingPagerActivity owner;

    public HelpClickListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(WHelpActivity.class);
    }
}
