/*
 * Receives the cancel click from UpdateDialog before the dialog is dismissed.
 */
package com.wt.tutor.ui.actualize.dialog;

public interface UpdateCallback {
	void onCancel();
}
