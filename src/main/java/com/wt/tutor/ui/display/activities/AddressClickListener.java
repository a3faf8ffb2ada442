/*
 * Forwards a click on the address row to onAddressClick of the owning ModifyUserInfoActivity,
 * whose subclass decides what happens.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class AddressClickListener
  implements View.OnClickListener
{
  final ModifyUserInfoActivity _wthis;
  
  AddressClickListener(ModifyUserInfoActivity parent)
  {
	_wthis=parent;
  }
  
  @Override
  public void onClick(View v)
  {
	 _wthis.onAddressClick();
  }
}
