/*
 * Reloads the notebook through loadData whenever its notification arrives, ignoring the name and
 * payload.
 */
package com.wt.tutor.ui.display.activities;

import org.prilarex.utils.notification.IVNotificationListener;

class QuestionRefreshListener implements IVNotificationListener {
    final QuestionNoteActivity activity;

    QuestionRefreshListener(QuestionNoteActivity target) {
        activity = target;
    }

    @Override
    public void onNotify(String name, Object notification) {
        activity.loadData();
    }
}
