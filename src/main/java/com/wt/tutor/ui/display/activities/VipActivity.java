/*
 * VIP introduction screen: it loads the intro layout, sets the VIP title, and sends taps on its
 * pay button to the abstract onBtnPayClick along with the tapped view.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.Button;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.common.IntValueHolder;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

public abstract class VipActivity extends BaseActivity {
	private Button payButton;
	
	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.intro_vip);
	}
	
	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this, this.getString(ResourceIds.title_VIP),true);
		// The view id comes from IntValueHolder.value and must name a Button present in the intro
		// layout.
		payButton = (Button)findViewById(IntValueHolder.value);
		payButton.setOnClickListener(new VipPayClickListener(this));
	}
	
	public abstract void onBtnPayClick(View view);
	
}
