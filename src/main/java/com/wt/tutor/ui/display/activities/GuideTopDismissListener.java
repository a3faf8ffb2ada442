/*
 * Click handler on the guide image; it asks the owning SlidingPagerActivity to hide the guide
 * overlay and save the dismissal.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

final class GuideTopDismissListener implements View.OnClickListener {
    private final SlidingPagerActivity owner;

    public GuideTopDismissListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hideGuide();
    }
}
