/*
 * Callback that ConfirmDialog.invokeCallback runs on a confirming click.
 */
package com.wt.tutor.ui.actualize.dialog;

public interface ConfirmCallback {
	void onConfirm();
}
