/*
 * Plain information screen that sets its layout in onLoadingView and its title through TitleBar in
 * onLoadedView.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

public class AboutUsActivity extends BaseActivity {

	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this,getString(ResourceIds.title_about_us),true);
	}

	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.about_us);
	}

}
