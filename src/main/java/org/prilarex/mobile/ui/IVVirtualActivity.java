/*
 * Activity role carried by a fragment: attached to a host with parameters, released when the host
 * finishes.
 */
package org.prilarex.mobile.ui;

import android.support.v4.app.Fragment;

import org.prilarex.utils.base.VParams;

public interface IVVirtualActivity extends IVActivity {
	public Fragment asFragment();
	public void attach(IVActivity activity,VParams params);
	
	
	public void release();
}
