/*
 * Chat panel of a teacher room. It takes the room screen as a parameter, lists that room's
 * messages and sends typed text through it. The room screen owns the message list. The list
 * adapter asks this class for the row count and for new row items, and both the count and each
 * row's content are read from the room screen. refreshMessageList invalidates the adapter so the
 * rows are rebuilt from the room's current messages.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.AVVirtualActivity;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;
import org.prilarex.utils.base.VParamKey;

public class RoomMessageActivity extends AVVirtualActivity implements IVAdapterDelegate{
	EditText messageInput;
	Button sendButton;
	LinearLayout sendLayout;
	private ListView messageList;
	WTestTeacherRoomActivity roomActivity;
	/**
	 * Set by MessageAvatarListener to the path returned by the most recent avatar response.
	 */
	String lastImagePath = "";
	public static final VParamKey<WTestTeacherRoomActivity> TEACHER_ROOM_KEY = new VParamKey<WTestTeacherRoomActivity>(
			null);
	@Override
	protected void onInit() {
		super.onInit();
		setContentView(LayoutIds.room_message);
		// getCount and every row dereference this, so a room screen must be passed under
		// TEACHER_ROOM_KEY before the list is first drawn.
		roomActivity = getParam(TEACHER_ROOM_KEY);
		Log.d("WUsersListActivity", "mInfoActivity = " + roomActivity);
	}
	@Override
	protected void onViewReady() {
		messageInput = (EditText) findViewById(ViewIds.ed_send);
		sendButton = (Button) findViewById(ViewIds.btn_send);
		sendLayout = (LinearLayout) findViewById(ViewIds.lay_send);
		messageList = (ListView) findViewById(ViewIds.list_message);
		VAdapter messageListAdapter = new VAdapter(this,messageList);
		messageList.setAdapter(messageListAdapter);
		bindListeners();
	}
	
    private void bindListeners() {
        messageInput.setOnFocusChangeListener(new SendFocusListener(this));
        sendButton.setOnClickListener(new SendClickListener(this));
    }
	
    @Override
    public int getCount(View view) {
    	return roomActivity.getMessageListCount();
    }


    @Override
    public AVAdapterItem createItem(View view, int position,
    		int viewType) {
    	return new RoomMessageItem(this);
    }
    
    public void refreshMessageList() {
    	// The null check covers calls made before onViewReady has created the list.
    	if (messageList != null){
    		((BaseAdapter)messageList.getAdapter()).notifyDataSetInvalidated();
    	}
    }
}
