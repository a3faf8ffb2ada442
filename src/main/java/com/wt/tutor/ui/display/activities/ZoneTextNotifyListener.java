/*
 * Handles notification 1002 by rewriting the zone text from the activity's province and city
 * fields; while both are unset it shows null/null, which onResume later replaces.
 */
package com.wt.tutor.ui.display.activities;

import org.prilarex.utils.notification.IVNotificationListener;

class ZoneTextNotifyListener
  implements IVNotificationListener
{
  final ModifyUserInfoActivity _wthis;
  
  ZoneTextNotifyListener(ModifyUserInfoActivity parent)
  {
	_wthis=parent;		
  }
  
  @Override
  public void onNotify(String id, Object data)
  {
    _wthis.zoneText.setText(_wthis.province + "/" + _wthis.city);
  }
}
