/*
 * Forwards a click on the grade row to onGradeClick of the owning ModifyUserInfoActivity, which
 * each subclass implements.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class GradeClickListener
  implements View.OnClickListener
{
  final ModifyUserInfoActivity _wthis;
  
  GradeClickListener(ModifyUserInfoActivity parent)
  {
	_wthis=parent;
  }
  
  @Override
  public void onClick(View v)
  {
	  _wthis.onGradeClick();
  }
}
