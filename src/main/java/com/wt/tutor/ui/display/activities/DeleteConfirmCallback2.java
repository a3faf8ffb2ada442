/*
 * Deletes a question once the confirm dialog opened by QuestionLongClickListener is accepted. It
 * shifts the list position down by one, e.g. position 3 deletes question 2.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class DeleteConfirmCallback2 implements ConfirmCallback {
    final QuestionLongClickListener parent;
    final int position;

    DeleteConfirmCallback2(QuestionLongClickListener listener, int passed) {
        parent = listener;
        position = passed;
    }

    @Override
    public void onConfirm() {
        parent.activity.deleteQuestion(position - 1);
    }

}
