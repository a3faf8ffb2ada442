/*
 * Click handler on the guide's top view; it asks the owning SlidingPagerActivity to hide the guide
 * and save the dismissal.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

final class GuideViewDismissListener implements View.OnClickListener {
    private final SlidingPagerActivity owner;

    public GuideViewDismissListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hideGuide();
    }
}
