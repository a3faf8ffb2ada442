/*
 * Stores the BoardManager delivered in a notification as the activity's classroomData and then
 * binds the activity's listeners.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.BoardManager;

import org.prilarex.utils.notification.IVNotificationListener;

/**
 * 收到白板管理器后保存并绑定按键
 */
class WhiteBoardDataListener implements IVNotificationListener {
    final WTestWhiteBoardActivity activity;

    WhiteBoardDataListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotify(String notifyName, Object notifyData) {
        // This is set before bindListeners because the pen and page listeners read classroomData
        // when clicked; data of another type throws ClassCastException.
        activity.classroomData = (BoardManager) notifyData;

        activity.bindListeners();
    }
}
