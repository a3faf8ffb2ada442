/*
 * Turns a tap on a grade row into a grade selection. The row position is stored as the grade on an
 * AddressInfo and sent to listeners under "1001". The screen then finishes back to one of three
 * screens, chosen by the activity's mode.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.wt.tutor.core.AddressInfo;
import com.wt.tutor.ui.actualize.activities.WApplyOneActivity;
import com.wt.tutor.ui.actualize.activities.WModifyUserInfoActivity;
import com.wt.tutor.ui.actualize.activities.WRegisterSecondActivity;

class GradeItemClickListener implements OnItemClickListener{
	final GradeListActivity activity;
	GradeItemClickListener(GradeListActivity activity){
		this.activity = activity;
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AddressInfo grade = activity.getTransmitData(GradeListActivity.gradeSelectionKey);
		// If the caller passed no AddressInfo, a new one is made, so the notification always
		// carries a non-null value holding the tapped position.
		if(grade != null){
			grade.setGrade(position);
		}else{
			grade = new AddressInfo();
			grade.setGrade(position);
		}
		activity.notifyListener("1001", grade);
		// Mode 0 returns to registration, 1 to profile editing, and any other value to the
		// application screen.
		if(activity.mode==0){
			activity.finishTo(WRegisterSecondActivity.class);
		}else if(activity.mode==1){
			activity.finishTo(WModifyUserInfoActivity.class);
		}else{
			activity.finishTo(WApplyOneActivity.class);
		}
	}
}
