/*
 * Shows the room-rules layout; the screen has no other behavior.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.LayoutIds;

import org.prilarex.mobile.ui.AVVirtualActivity;

public class RoomRulesActivity extends AVVirtualActivity {

    @Override
    protected void onInit() {
        setContentView(LayoutIds.room_rules);
    }
}
