/*
 * Room rules screen that adds nothing to AWRoomRulesActivity.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.display.activities.AWRoomRulesActivity;

public class WRoomRulesActivity extends AWRoomRulesActivity {

}
