/*
 * Click handler for the third menu button: moves the owner's pager to page 2 and hides the menu
 * and help buttons, as the second button does for page 1.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

final class SummerReportPageClickListener implements View.OnClickListener {
    private final SlidingPagerActivity owner;

    public SummerReportPageClickListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pagerMain.setCurrentItem(2);
        owner.menuButton.setVisibility(View.INVISIBLE);
        owner.helpButton.setVisibility(View.INVISIBLE);
    }
}
