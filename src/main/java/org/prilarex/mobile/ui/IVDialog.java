/*
 * Virtual activity shown as a dialog, with close and cancel callbacks.
 */
package org.prilarex.mobile.ui;

public interface IVDialog extends IVVirtualActivity {
	public void dismiss();
	public void onDialogClosed();	
	public void onDialogCancelled();
	public boolean isCancelable();
}
