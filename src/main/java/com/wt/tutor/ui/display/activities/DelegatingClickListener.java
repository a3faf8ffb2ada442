/*
 * Forwards every click on its view to the apply activity's onStudentApply.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class DelegatingClickListener implements View.OnClickListener {
    final ApplyOneToOneActivity outer;

    DelegatingClickListener(ApplyOneToOneActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.onStudentApply();
    }
}
