/*
 * Receives taps on a view, as forwarded by VOnClickListener.
 */
package org.prilarex.mobile.ui.delegate;

import android.view.View;

public interface IVClickDelegate {

	public void onClick(View view);
}
