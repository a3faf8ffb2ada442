/*
 * Screen in a doubly linked chain: it links to the previous and next screen, finds the nearest
 * open one, finishes one or all, and reaches the application.
 */
package org.prilarex.mobile.ui;

public interface IVActivity extends IVSurface {
	public void setLastActivity(IVActivity activity);
	public IVActivity getLastActivity();
	public void setNextActivity(IVActivity activity);
	public IVActivity getLinkedActivity();	
	
	public void finish();	
	public void finishAll();//包括此Activity
	
	public IVApplication getApp();
	
	public IVActivity getTopActivity();
	
}
