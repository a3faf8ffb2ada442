/*
 * Opens the owning ModifyUserInfoActivity's camera-or-album dialog when the head image is clicked,
 * starting the photo-picking flow.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class HeadImageClickListener
  implements View.OnClickListener
{
  final ModifyUserInfoActivity _wthis;
  
  HeadImageClickListener(ModifyUserInfoActivity parent)
  {
	  _wthis=parent;
  }
  
  @Override
  public void onClick(View v)
  {
	  _wthis.showPhotoDialog();
  }
}
