/*
 * On a long press, opens a two-button confirm dialog about deleting the message. It hands the
 * dialog a DeleteConfirmCallback holding the pressed position, so deletion runs only through that
 * callback's onConfirm.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

import com.wt.tutor.util.DialogLauncher;

class MessageLongClickListener implements OnItemLongClickListener  {
	final MessageCenterActivity activity;
	MessageLongClickListener(MessageCenterActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		DeleteConfirmCallback deleteConfirmCallback = new DeleteConfirmCallback(this,position);
		DialogLauncher.showMultiChoice(activity, new String[] { "提示","是否确认删除信息" },
				new String[] { "取消", "确定" }, deleteConfirmCallback);
		// Returning true marks the long press as consumed, so Android does not also deliver a
		// normal item click.
		return true;
	}

}
