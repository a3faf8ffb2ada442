/*
 * Runs one lottery draw per tap: it picks a number from 0 to 19, shows the prize text for that
 * range, and then disables the button. Out of the 20 values, 2 give nothing, 8 give +1, 4 give +2,
 * 3 give +3, 2 give +4 and 1 gives +5.
 */
package com.wt.tutor.ui.display.activities;

import android.graphics.Color;
import android.view.View;

class LotteryClickListener implements View.OnClickListener {
    final TaskCenterActivity activity;

    LotteryClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int num = activity.random.nextInt(20);// [0, 20)
        if (num >= 0 && num <= 1) { // [0, 1]
            activity.lotteryResultText.setText("没有抽中哦~");
        }
        if (2 <= num && num <= 9) { // [2, 9]
            activity.lotteryResultText.setText("恭喜你+1");
        }
        if (10 <= num && num <= 13) { // [10, 13]
            activity.lotteryResultText.setText("恭喜你+2");
        }
        if (14 <= num && num <= 16) { // [14, 16]
            activity.lotteryResultText.setText("恭喜你+3");
        }
        if (17 <= num && num <= 18) { // [17, 18]
            activity.lotteryResultText.setText("恭喜你+4");
        }
        if (19 == num) { // [19, 19]
            activity.lotteryResultText.setText("恭喜你+5");
        }
        // After one draw the button stops taking clicks, turns gray and shows the
        // come-back-tomorrow text.
        activity.lotteryButton.setClickable(false);
        activity.lotteryButton.setText("明天继续");
        activity.lotteryButton.setBackgroundColor(Color.GRAY);
    }
}
