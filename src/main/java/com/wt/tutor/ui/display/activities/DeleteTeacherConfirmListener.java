/*
 * Confirm callback for deleting a teacher that keeps the raw list position from the long-click
 * listener and calls onTeacherDelete on confirm.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

class DeleteTeacherConfirmListener implements ConfirmCallback{
	final TeacherItemLongClickListener _wthis ;
	final int index ;
		DeleteTeacherConfirmListener(TeacherItemLongClickListener parent,int idx){
			      _wthis=parent;
			      index=idx;
		}
		@Override
		public void onConfirm() {
			// Reaches the list activity through the long-click listener; minus one skips the
			// leading header row, so raw position 3 deletes item 2.
			_wthis._wthis.onTeacherDelete(index-1);
		}
	}
