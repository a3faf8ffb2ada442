/*
 * Lets shared code find views, inflate layouts, set content and queue actions to run after
 * loading, whatever kind of host it runs in.
 */
package org.prilarex.mobile.ui;

import android.content.Context;
import android.view.View;

/**
 * Host of a layout: an activity, a virtual activity or a list item.
 */
public interface IVLayout {
	public void addLoadedAction(Runnable r);

	public <T extends View> T findViewById(int id);

	public Context getContext();

	public IVSurface getSurface();

	public View inflateView(int viewId);

	public void setContentView(int layoutId);
}
