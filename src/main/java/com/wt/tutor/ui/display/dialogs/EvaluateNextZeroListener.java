/*
 * Click handler for the clear button. It sets evaluate 1 and feedback 0 on the shared
 * LessonFeedback, logs it, then passes it to onEvaluate.
 */
package com.wt.tutor.ui.display.dialogs;

import android.util.Log;
import android.view.View;

import com.wt.tutor.model.LessonFeedback;

class EvaluateNextZeroListener implements View.OnClickListener {
    final EvaluateNextDialog dialog;
    final LessonFeedback evaluation;

    EvaluateNextZeroListener(EvaluateNextDialog dialog, LessonFeedback evaluation) {
        this.dialog = dialog;
        this.evaluation = evaluation;
    }

    @Override
    public void onClick(View v) {
        // The evaluate value is the same as the other button's, so only feedback tells the two
        // choices apart.
        evaluation.setEvaluate(1);
        evaluation.setFeedback(0);
        Log.d("AWEvaluateNextDialog", "1111111111111111111evaluate = " + evaluation);
        dialog.onEvaluate(evaluation);
    }
}
