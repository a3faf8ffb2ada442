/*
 * Fills the inherited message center from the local message store held by WGlobal. loadMessages
 * replaces messageList, and the title, date and count accessors read from it by position.
 * deleteMessage removes one entry from the store by its note id and then calls refresh.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.NoteEntry;
import com.wt.tutor.model.NoteList2;
import com.wt.tutor.ui.display.activities.MessageCenterActivity;

public class WMessageCenterActivity extends MessageCenterActivity {
	
	/**
	 * Null until loadMessages runs; the title and count accessors treat that as an empty list,
	 * returning "" and 0.
	 */
	private NoteList2 messageList;
	
	@Override
	protected String getMessageTitle(int position) {
		if (messageList != null) {
			return ((NoteEntry) messageList.getItem(position)).getContent();
		} else {
			return "";
		}
	}

	@Override
	protected int getMessageCount() {
		if (messageList != null) {
			return messageList.size();
		} else {
			return 0;
		}
	}
	
	@Override
	protected void loadMessages() {
		messageList = WGlobal.getMessageSql().loadMessages();
	}
	
	@Override
	public String getMessageDate(int position) {
		// There is no null check here, so this must only be called after loadMessages has filled
		// the list.
		return ((NoteEntry) messageList.getItem(position)).getDate();
	}
	
	@Override
	protected void deleteMessage(int position) {
		Log.d(WMessageCenterActivity.class.getSimpleName(), "position = " + position);
		Log.d(WMessageCenterActivity.class.getSimpleName(), "message = " + ((NoteEntry) messageList.getItem(position)).getContent());
		Log.d(WMessageCenterActivity.class.getSimpleName(), "id = " + ((NoteEntry) messageList.getItem(position)).getNoteId());
		Log.d(WMessageCenterActivity.class.getSimpleName(), "mMessageList = " + messageList.toString());

		// The store is keyed by the note id in string form, so id 7 is deleted as "7".
		WGlobal.getMessageSql().deleteMessage(String.valueOf(((NoteEntry) messageList.getItem(position)).getNoteId()));
		
		refresh();
	}

	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		
		PushAgent mPushAgent = PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
}
