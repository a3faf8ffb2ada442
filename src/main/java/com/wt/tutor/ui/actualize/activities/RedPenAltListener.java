/*
 * Click handler for the red pen button. It sets the board's pen color to this button's constant,
 * disables this button and enables the other two, so the disabled button marks the color in use.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

/**
 * 红色笔点击响应
 */
class RedPenAltListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    RedPenAltListener(WTestWhiteBoardActivity activity) {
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
