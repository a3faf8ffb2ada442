/*
 * Moves the whiteboard back one page. When it is already on the first page it shows a toast;
 * otherwise it updates the page label.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

class PrevPageClickListener implements View.OnClickListener {
    final WTestWhiteBoardActivity activity;

    PrevPageClickListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.classroomData.previousPage()) {
            activity.showToast("当前已是第一页");
        } else {
            // Four page indexes share one shown page: index 3 shows 第1页 and index 4 shows 第2页.
            activity.txtPage.setText("第" + (activity.classroomData.getPage() / 4 + 1) + "页");
        }
    }
}
