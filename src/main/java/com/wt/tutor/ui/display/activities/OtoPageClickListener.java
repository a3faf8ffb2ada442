/*
 * Click handler for the second menu button: moves the owner's pager to page 1 and hides the menu
 * and help buttons until a page-0 handler shows them again.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

final class OtoPageClickListener implements View.OnClickListener {
    private final SlidingPagerActivity owner;

    public OtoPageClickListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pagerMain.setCurrentItem(1);
        owner.menuButton.setVisibility(View.INVISIBLE);
        owner.helpButton.setVisibility(View.INVISIBLE);
    }
}
