/*
 * Adapts View.OnClickListener to an IVClickDelegate and forwards each clicked view unchanged, so a
 * delegate can handle clicks without implementing the Android interface.
 */
package org.prilarex.mobile.ui.listener;

import android.view.View;

import org.prilarex.mobile.ui.delegate.IVClickDelegate;

public class VOnClickListener implements View.OnClickListener{

	private IVClickDelegate delegate;
	
	public VOnClickListener(IVClickDelegate delegate){
		this.delegate = delegate;
	}
	
	@Override
	public void onClick(View view) {
		this.delegate.onClick(view);
	}

}
