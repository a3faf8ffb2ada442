/*
 * On a long press, shows a two-button confirmation dialog: a title and delete prompt, then cancel
 * and confirm labels. The deletion itself is left to DeleteConfirmCallback2, which gets the
 * pressed position.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;
import com.wt.tutor.util.DialogLauncher;

class QuestionLongClickListener implements OnItemLongClickListener {
    final QuestionNoteActivity activity;

    QuestionLongClickListener(QuestionNoteActivity target) {
        activity = target;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int index, long id) {
        final ConfirmCallback deleteConfirm = new DeleteConfirmCallback2(this, index);

        DialogLauncher.showMultiChoice(activity, new String[] { "提示", "是否确认删除问题" }, new String[] { "取消", "确定" },
                deleteConfirm);

        // Returning true consumes the long press, so the list does not also report it as a click.
        return true;
    }
}
