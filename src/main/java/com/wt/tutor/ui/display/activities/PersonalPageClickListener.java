/*
 * Click handler for the fourth menu button: moves the owner's pager to page 3 and, unlike pages 1
 * and 2, leaves both buttons alone.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

final class PersonalPageClickListener implements View.OnClickListener {
    private final SlidingPagerActivity owner;

    public PersonalPageClickListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pagerMain.setCurrentItem(3);
    }
}
