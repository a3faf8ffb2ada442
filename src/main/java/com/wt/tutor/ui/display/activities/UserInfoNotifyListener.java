/*
 * Handles notification 1001 by storing the AddressInfo payload as userInfo and updating the zone
 * and grade texts from whichever parts it carries.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.ArrayResources;
import com.wt.tutor.core.AddressInfo;

import org.prilarex.utils.notification.IVNotificationListener;

class UserInfoNotifyListener
  implements IVNotificationListener
{
  final ModifyUserInfoActivity _wthis;
  UserInfoNotifyListener(ModifyUserInfoActivity parent)
  {
	_wthis = parent;
  }

  @Override
  public void onNotify(String id, Object data)
  {
	// The payload must be an AddressInfo; any other type fails the cast, and a null payload fails
	// at the hasProvince call.
	_wthis.userInfo = (AddressInfo)data;
    if (_wthis.userInfo.hasProvince())
    {
	  _wthis.zoneText.setText(_wthis.userInfo.getProvince());
    }
    if (_wthis.userInfo.hasCity())
    {
	  // Overwrites the province-only text set above; with a city but no province, the text uses
	  // whatever getProvince returns.
	  _wthis.zoneText.setText(_wthis.userInfo.getProvince() + "/" + _wthis.userInfo.getCity());
    }
    if (_wthis.userInfo.hasGrade())
    {
      String[] gradeItems = _wthis.getResources().getStringArray(ArrayResources.grade_item);
      // The grade index is 0-based here, so index 2 shows the third entry;
      // SaveDefaultHeadClickListener adds one when saving.
      _wthis.gradeText.setText(gradeItems[_wthis.userInfo.getGradeIndex()]);
      
      // province and city are copied only inside the grade branch, so a payload without a grade
      // changes the zone text but not these fields.
      if (_wthis.userInfo.hasProvince())
      {
    	  _wthis.province = _wthis.userInfo.getProvince();
      }
      if (_wthis.userInfo.hasCity())
      {
    	  _wthis.city = _wthis.userInfo.getCity();
      }
    }
  }
}
