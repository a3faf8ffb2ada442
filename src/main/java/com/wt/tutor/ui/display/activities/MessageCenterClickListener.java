/*
 * Click handler bound to the owner's menu button; it starts WMessageCenterActivity through the
 * owning SlidingPagerActivity and leaves the pager and guide untouched.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.wt.tutor.ui.actualize.activities.WMessageCenterActivity;

final class MessageCenterClickListener implements View.OnClickListener {
    private final SlidingPagerActivity owner;

    public MessageCenterClickListener(SlidingPagerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(WMessageCenterActivity.class);
    }
}
