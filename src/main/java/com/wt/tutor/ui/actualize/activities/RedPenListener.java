/*
 * Sets the whiteboard pen color to this button's constant. It then disables the red button and
 * enables the black and blue ones, so only the chosen color's button cannot be clicked.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

/**
 * 红色笔点击响应
 */
class RedPenListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    RedPenListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.classroomData.setPenColor(-65536);
        this.activity.btnBlack.setEnabled(true);
        this.activity.btnBlue.setEnabled(true);
        this.activity.btnRed.setEnabled(false);
    }
}
