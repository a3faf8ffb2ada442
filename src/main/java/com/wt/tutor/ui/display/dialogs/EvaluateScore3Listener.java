/*
 * Click handler for EvaluateDialog's second button. It sets a score of 3 on the shared
 * LessonFeedback and hands it to onEvaluate.
 */
package com.wt.tutor.ui.display.dialogs;

import android.view.View;

import com.wt.tutor.model.LessonFeedback;

class EvaluateScore3Listener implements View.OnClickListener {
    final EvaluateDialog dialog;
    final LessonFeedback evaluation;

    EvaluateScore3Listener(EvaluateDialog dialog, LessonFeedback evaluation) {
        this.dialog = dialog;
        this.evaluation = evaluation;
    }
    @Override
    public void onClick(View v) {
        // Only evaluate changes here, since teacherId was set when the listeners were bound.
        evaluation.setEvaluate(3);
        this.dialog.onEvaluate(evaluation);
    }
}
