/*
 * Shows a fixed help layout under the help title; TitleBar.setTitle gets true as its last
 * argument, where the login screen passes false.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

public class HelpActivity extends BaseActivity {
	
	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.help);
	}

	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this,this.getString(ResourceIds.title_help),true);
	}


}
