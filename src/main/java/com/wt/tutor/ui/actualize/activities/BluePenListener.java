/*
 * Sets the whiteboard pen color to this button's constant. It then disables the blue button and
 * enables the black and red ones, so only the chosen color's button cannot be clicked.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

/**
 * 蓝色笔点击响应
 */
class BluePenListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    BluePenListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.classroomData.setPenColor(-16776961);
        this.activity.btnBlack.setEnabled(true);
        this.activity.btnBlue.setEnabled(false);
        this.activity.btnRed.setEnabled(true);
    }
}
