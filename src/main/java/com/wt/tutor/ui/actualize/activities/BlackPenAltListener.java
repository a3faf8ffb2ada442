/*
 * Click handler for the black pen button. It sets the board's pen color to this button's constant,
 * disables this button and enables the other two, so the disabled button marks the color in use.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

/**
 * 黑色笔点击响应
 */
class BlackPenAltListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    BlackPenAltListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.classroomData.setPenColor(-16777216);
        activity.btnBlack.setEnabled(false);
        activity.btnBlue.setEnabled(true);
        activity.btnRed.setEnabled(true);
    }
}
