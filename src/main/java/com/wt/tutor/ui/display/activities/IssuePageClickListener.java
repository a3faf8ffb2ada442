/*
 * Click handler for the first menu button: switches the owner's pager to page 0 and makes the menu
 * and help buttons visible again after pages 1 and 2 hid them.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

final class IssuePageClickListener implements View.OnClickListener {
    private final SlidingPagerActivity owner;

    public IssuePageClickListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pagerMain.setCurrentItem(0);
        owner.menuButton.setVisibility(View.VISIBLE);
        owner.helpButton.setVisibility(View.VISIBLE);
    }
}
