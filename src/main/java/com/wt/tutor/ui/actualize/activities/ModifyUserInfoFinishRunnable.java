/*
 * Notifies listeners under key "1008" with the edited student, so they receive it before
 * WModifyUserInfoActivity finishes.
 */
package com.wt.tutor.ui.actualize.activities;

class ModifyUserInfoFinishRunnable implements Runnable {

    final WModifyUserInfoActivity activity;

    ModifyUserInfoFinishRunnable(WModifyUserInfoActivity ac) {
        activity = ac;
    }

    @Override
    public void run() {
        activity.notifyListener( "1008", activity.editedStudent );
        activity.finish();
    }
}
