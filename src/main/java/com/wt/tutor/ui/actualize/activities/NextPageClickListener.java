/*
 * Moves the whiteboard forward one page. When it is already on the last page it shows a toast;
 * otherwise it updates the page label.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    NextPageClickListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (!activity.classroomData.nextPage()) {
            activity.showToast("当前已是最后一页");
        } else {
            // Four page indexes share one shown page: indexes 0–3 show 第1页, 4 shows 第2页 and 9
            // shows 第3页.
            activity.txtPage.setText("第"
                    + (activity.classroomData.getPage() / 4 + 1) + "页");
        }
    }
}
