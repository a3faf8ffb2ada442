/*
 * Item-click handler for the teacher list that passes onTeacherClick one less than the list
 * position, skipping the leading header row, so position 1 becomes item 0.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;

class TeacherItemClickListener implements AdapterView.OnItemClickListener {
	
	final TeacherListActivity _wthis ;
	
	TeacherItemClickListener(TeacherListActivity parent){
		_wthis=parent;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		_wthis.onTeacherClick(position-1);
	}
}
