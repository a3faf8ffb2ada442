/*
 * Opens WNoteBookActivity for the tapped question, passing its ClassroomRecord under
 * WNoteBookActivity.TRANSMIT_KEY.
 */
package com.wt.tutor.ui.display.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.wt.tutor.model.ClassroomRecord;
import com.wt.tutor.ui.actualize.activities.WNoteBookActivity;

import org.prilarex.utils.base.VParams;

class QuestionItemClickListener implements OnItemClickListener {
    final QuestionNoteActivity activity;

    QuestionItemClickListener(QuestionNoteActivity target) {
        activity = target;
    }

    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // List positions run one ahead of question indices because the list's adapter is
        // header-wrapped (see the HeaderViewListAdapter casts in QuestionNoteActivity). For
        // example, position 1 reads question 0.
        ClassroomRecord question = activity.getQuestion(index - 1);
        VParams params = activity.createTransmitData(WNoteBookActivity.TRANSMIT_KEY, question);
        Intent intent = activity.createIntent(WNoteBookActivity.class, params);
        activity.startActivity(intent);

    }
}
