/*
 * One row of the room chat list, showing the sender name, the message text and a circular avatar.
 * When the row gets a message index, it reads that message from the room screen and fills the text
 * views. For a message with a student id, it requests that student's avatar path, and
 * MessageAvatarListener turns the path into a loaded image. A message without a student id gets
 * the fallback bitmap at once.
 */
package com.wt.tutor.ui.actualize.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.TextView;

import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.mobile.CircularImage;
import com.wt.tutor.model.ChatMessage;

import org.prilarex.mobile.ui.AVAdapterItem;

class RoomMessageItem extends AVAdapterItem {
	CircularImage avatar;
	Bitmap defaultBitmap;
	private TextView nameView;
	private TextView messageView;
	Bitmap fallbackBitmap;
	final RoomMessageActivity activity;

	RoomMessageItem(RoomMessageActivity activity) {
		this.activity = activity;
	}

	
    private void loadAvatar(int index, long hasStudentId) {
    	// The room screen serves as the request's surface. The index goes with the request so the
    	// listener can check that message's teacher flag.
    	WGlobal.getStudentReqManager().getStudentHead("h", hasStudentId, new MessageAvatarListener(this, activity.roomActivity, index));
    }
	    @Override
	    public void performLoad() {
	    	super.performLoad();
	        setContentView(LayoutIds.room_message_item);
	        this.avatar = (CircularImage) findViewById(ViewIds.img_head);
	        this.nameView = (TextView) findViewById(ViewIds.txt_name);
	        this.messageView = (TextView) findViewById(ViewIds.txt_message);
	    }
	    @Override
	    public void onIndexChanged(int index) {
	    	nameView.setText(((ChatMessage) activity.roomActivity.getMessageList().getItem(index)).getSenderName());
	    	messageView.setText(((ChatMessage) activity.roomActivity.getMessageList().getItem(index)).getContent());
	        // Both bitmaps are decoded from the same drawable, only on the first bind, and kept
	        // for later rebinds of this row.
	        if (this.defaultBitmap == null) {
	          this.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), DrawableIds.img_personal_head);
	        }
	        if (this.fallbackBitmap == null) {
	          this.fallbackBitmap = BitmapFactory.decodeResource(activity.getResources(), DrawableIds.img_personal_head);
	        }
	        // 判断不是老师时去网络加载图片
	        if (((ChatMessage) activity.roomActivity.getMessageList().getItem(index)).hasStudentId()){
	        	loadAvatar(index, ((ChatMessage) activity.roomActivity.getMessageList().getItem(index)).getStudentId());
	        } else{
	        	this.avatar.setImageBitmap(this.fallbackBitmap);
		        Log.d("WTestMessageActivity", "is_teacher = 老师说的话");
	        }
	   }
}
