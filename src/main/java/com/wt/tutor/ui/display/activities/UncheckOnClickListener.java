/*
 * Click handler that unchecks studentCheckBox on the owning ApplyOneToOneActivity, whichever view
 * was clicked.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class UncheckOnClickListener implements View.OnClickListener {
			
			final ApplyOneToOneActivity _wthis;
		
			UncheckOnClickListener(ApplyOneToOneActivity parent)
			{
				_wthis=parent; 
			}
			
			@Override
			public void onClick(View v) {
				_wthis.studentCheckBox.setChecked(false);
			}
		}
