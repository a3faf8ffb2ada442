/*
 * Opens a new ConfirmDialog on the given activity and passes its settings as transmit data keyed
 * by ConfirmDialog constants. Every method sets the text array, and the rest add a callback plus
 * one or more options. The short forms delegate to a longer one with a fixed extra value.
 */
package com.wt.tutor.util;

import org.prilarex.mobile.ui.IVActivity;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;
import com.wt.tutor.ui.actualize.dialog.ConfirmDialog;

public class DialogLauncher {
    public DialogLauncher() {
    }

    /**
     * Sets only the texts; no callback is passed.
     */
    public static void showMessage(IVActivity activity, String[] mesage) {
        activity.showDialog(new ConfirmDialog(), activity.createTransmitData(ConfirmDialog.TEXTS_PARAM, mesage));
    }

    public static void showChoice(IVActivity activity, String[] mesage, boolean oneCallback, ConfirmCallback callback) {
        // Delegates with a null title, which is still stored under DEFAULT_TEXT_PARAM.
        showChoiceWithTitle(activity, mesage, oneCallback, callback, null);
    }

    public static void showChoiceWithTitle(IVActivity activity, String[] mesage, boolean oneCallback, ConfirmCallback callback, String title) {
        // The title goes under DEFAULT_TEXT_PARAM, and oneCallback is boxed before it is stored.
        activity.showDialog(new ConfirmDialog(), activity.createTransmitData(ConfirmDialog.TEXTS_PARAM, mesage).set(ConfirmDialog.ONE_CALLBACK_PARAM, Boolean.valueOf(oneCallback)).set(ConfirmDialog.CALLBACK_PARAM, callback).set(ConfirmDialog.DEFAULT_TEXT_PARAM, title));
    }

    public static void showChoiceWithFlag(IVActivity activity, String[] mesage, boolean oneCallback, ConfirmCallback callback, boolean locked) {
        // Same as showChoiceWithTitle, but stores locked under LOCKED_PARAM instead of a title.
        activity.showDialog(new ConfirmDialog(), activity.createTransmitData(ConfirmDialog.TEXTS_PARAM, mesage).set(ConfirmDialog.ONE_CALLBACK_PARAM, Boolean.valueOf(oneCallback)).set(ConfirmDialog.CALLBACK_PARAM, callback).set(ConfirmDialog.LOCKED_PARAM, Boolean.valueOf(locked)));
    }

    public static void showMultiChoice(IVActivity activity, String[] message, String[] buttons, ConfirmCallback callback) {
        // Delegates with closeOnClick set to true.
        showMultiChoiceWithFlag(activity, message, buttons, callback, true);
    }

    public static void showMultiChoiceWithFlag(IVActivity activity, String[] message, String[] buttons, ConfirmCallback callback, boolean closeOnClick) {
        activity.showDialog(new ConfirmDialog(), activity.createTransmitData(ConfirmDialog.TEXTS_PARAM, message).set(ConfirmDialog.BUTTON_TEXTS_PARAM, buttons).set(ConfirmDialog.CALLBACK_PARAM, callback).set(ConfirmDialog.CLOSE_ON_CLICK_PARAM, Boolean.valueOf(closeOnClick)));
    }

    public static void showMultiChoiceOptions(IVActivity activity, String[] message, String[] buttons, boolean finishOnClick, ConfirmCallback callback) {
        // Unlike showMultiChoiceWithFlag, the boolean comes before the callback and is stored
        // under FINISH_ON_CLICK_PARAM rather than CLOSE_ON_CLICK_PARAM.
        activity.showDialog(new ConfirmDialog(), activity.createTransmitData(ConfirmDialog.TEXTS_PARAM, message).set(ConfirmDialog.BUTTON_TEXTS_PARAM, buttons).set(ConfirmDialog.FINISH_ON_CLICK_PARAM, Boolean.valueOf(finishOnClick)).set(ConfirmDialog.CALLBACK_PARAM, callback));
    }
}
