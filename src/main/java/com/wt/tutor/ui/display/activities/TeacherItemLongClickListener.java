/*
 * Long-press handler for teacher rows. It opens a confirm dialog with title, message, cancel and
 * confirm labels, and attaches a DeleteTeacherConfirmListener that holds the raw position.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;
import com.wt.tutor.util.DialogLauncher;

class TeacherItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final TeacherListActivity _wthis ;
	
	TeacherItemLongClickListener(TeacherListActivity parent){
		_wthis=parent;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		final int index = position;
		ConfirmCallback confirmCallback = new DeleteTeacherConfirmListener(this, index);
		DialogLauncher.showMultiChoice(_wthis, new String[]{"提示","是否确认删除老师"}, new String[]{"取消","确定"}, confirmCallback);
		// Returning true marks the long press as consumed, so the item click handler does not also
		// fire for it.
		return true;
	}

}
