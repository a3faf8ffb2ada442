/*
 * Click handler for the attitude button. It marks the shared feedback with evaluate 1 and feedback
 * 1, then hands it to the dialog's onEvaluate.
 */
package com.wt.tutor.ui.display.dialogs;

import android.util.Log;
import android.view.View;

import com.wt.tutor.model.LessonFeedback;

class EvaluateNextOneListener implements View.OnClickListener {
    final EvaluateNextDialog dialog;
    final LessonFeedback evaluation;

    EvaluateNextOneListener(EvaluateNextDialog dialog, LessonFeedback evaluation) {
        this.dialog = dialog;
        this.evaluation = evaluation;
    }

    @Override
    public void onClick(View v) {
        evaluation.setEvaluate(1);
        evaluation.setFeedback(1);
        // Both fields are set before this call, so onEvaluate and the log line after it see the
        // final values.
        this.dialog.onEvaluate(evaluation);
        Log.d("AWEvaluateNextDialog", "222222222222evaluate = " + evaluation);
    }
}
