/*
 * Receives a tap within a list row, together with that row's position.
 */
package org.prilarex.mobile.ui.delegate;

import android.view.View;

public interface IVItemClickDelegate {

	public void onItemClick(int position, View view);
}
