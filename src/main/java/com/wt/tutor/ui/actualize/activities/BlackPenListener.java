/*
 * Sets the whiteboard pen color to this button's constant. It then disables the black button and
 * enables the blue and red ones, so only the chosen color's button cannot be clicked.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

/**
 * 黑色笔点击响应
 */
class BlackPenListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    BlackPenListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.classroomData.setPenColor(-16777216);
        this.activity.btnBlack.setEnabled(false);
        this.activity.btnBlue.setEnabled(true);
        this.activity.btnRed.setEnabled(true);
    }
}
