/*
 * Turns a click on a view inside a list row into an item click that carries the row's position.
 */
package org.prilarex.mobile.ui.listener;

import android.view.View;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.delegate.IVItemClickDelegate;

public class VOnItemClickListener implements View.OnClickListener{

	private AVAdapterItem item;
	private IVItemClickDelegate delegate;
	
	public VOnItemClickListener(AVAdapterItem item, IVItemClickDelegate delegate){
		this.item = item;
		this.delegate = delegate;
	}
	
	@Override
	public void onClick(View view) {
		// The position is read at click time, so a recycled item reports its current row.
		this.delegate.onItemClick(this.item.getPosition(), view);
	}
}
