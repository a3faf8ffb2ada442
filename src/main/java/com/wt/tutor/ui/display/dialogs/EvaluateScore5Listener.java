/*
 * Click handler for EvaluateDialog's first button. It sets a score of 5 on the shared
 * LessonFeedback and hands it to onEvaluate.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

import com.wt.tutor.model.LessonFeedback;

class EvaluateScore5Listener implements View.OnClickListener {
    final EvaluateDialog dialog;
    final LessonFeedback evaluation;

    EvaluateScore5Listener(EvaluateDialog dialog, LessonFeedback evaluation) {
        this.dialog = dialog;
        this.evaluation = evaluation;
    }

    @Override
    public void onClick(View v) {
        // Only evaluate changes here, since teacherId was already set by bindListeners.
        evaluation.setEvaluate(5);
        this.dialog.onEvaluate(evaluation);
    }
}
