/*
 * Shows an error as a message dialog headed by the default dialog text, replacing the message with
 * a network-check text for status -5004.
 */
package com.wt.tutor.util;

import com.wt.tutor.ResourceIds;

import org.prilarex.mobile.ui.IVActivity;

public class ErrorDialogs {
    public ErrorDialogs() {
    }

    public static void showError(int statusCode, String message, IVActivity activity) {
        // Any other status, zero included, shows the caller's message as given.
        if(-5004 == statusCode) {
            DialogLauncher.showMessage(activity, new String[]{activity.getContext().getString(ResourceIds.txt_dialog_default), activity.getContext().getString(ResourceIds.msg_error_network_to_checked)});
        } else {
            DialogLauncher.showMessage(activity, new String[]{activity.getContext().getString(ResourceIds.txt_dialog_default), message});
        }

    }
}
