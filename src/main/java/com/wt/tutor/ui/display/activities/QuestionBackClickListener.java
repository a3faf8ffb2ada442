/*
 * Handles the question button. It posts notification "1005" with no payload, then finishes the
 * notebook activity.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.view.View.OnClickListener;

class QuestionBackClickListener implements OnClickListener {
    final QuestionNoteActivity activity;

    QuestionBackClickListener(QuestionNoteActivity target) {
        activity = target;
    }

    public void onClick(View v) {
        activity.notifyListener("1005", null);
        activity.finish();
    }
}
