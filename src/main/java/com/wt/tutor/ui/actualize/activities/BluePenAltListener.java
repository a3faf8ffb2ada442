/*
 * Click handler for the blue pen button. It sets the board's pen color to this button's constant,
 * disables this button and enables the other two, so the disabled button marks the color in use.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

/**
 * 蓝色笔点击响应
 */
class BluePenAltListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    BluePenAltListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.classroomData.setPenColor(-16776961);
        activity.btnBlack.setEnabled(true);
        activity.btnBlue.setEnabled(false);
        activity.btnRed.setEnabled(true);
    }
}
