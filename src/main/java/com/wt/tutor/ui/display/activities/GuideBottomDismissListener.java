/*
 * Click handler that tells the owning SlidingPagerActivity to hide its guide overlay and save that
 * it was dismissed.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

final class GuideBottomDismissListener implements View.OnClickListener {
    private final SlidingPagerActivity owner;

    public GuideBottomDismissListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hideGuide();
    }
}
