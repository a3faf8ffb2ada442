/*
 * Receives the avatar path for one chat row and sets that row's avatar. The path is stored on the
 * message activity as lastImagePath and appended to the student head base URL. The message at the
 * captured position decides what is shown. A message flagged as from a teacher gets the fallback
 * bitmap. Any other message, including one with no teacher flag, loads the URL through the image
 * loader, with the row's default and fallback bitmaps.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.image.loader.ImageLoader;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.model.ChatMessage;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

/**
 * 聊天室Listener
 * 
 */
class MessageAvatarListener extends AVMobileTaskListener {
    final RoomMessageItem item;
    /**
     * This is the index in the room's message list when the request was made. The message at that
     * index is read again when the result arrives.
     */
    final int position;

    MessageAvatarListener(RoomMessageItem item, IVSurface surface, int position) {
        super(surface);
        this.item = item;
        this.position = position;
    }

    /**
     * Failures are ignored, so the avatar view keeps whatever image it already shows.
     */
    @Override
    protected void onFailed(int code, String message, VReqResultContext context) {
    }

    @Override
    protected void onSucceed(VReqResultContext context) {
        item.activity.lastImagePath = context.getArgString(0);
        String imagePath = UrlConstants.studentHeadUrl + item.activity.lastImagePath;
        Log.d("WTestMessageActivity", "imagePath = " + imagePath);
        Log.d("WTestMessageActivity", "hasStudentId = "+ ((ChatMessage) item.activity.roomActivity.getMessageList().getItem(position)).getStudentId());
        Log.d("WTestMessageActivity", "is_teacher = 学生说话");
        if (((ChatMessage) item.activity.roomActivity.getMessageList().getItem(position)).hasIsTeacher()) {
        	if (((ChatMessage) item.activity.roomActivity.getMessageList().getItem(position)).getIsTeacher()) {
        		// 是老师时，放默认头像头像
        		Log.d("WTestMessageActivity", "放默认头像");
        		item.avatar.setImageBitmap(this.item.fallbackBitmap);
        	} else {
        		// 是学生时，从网络加载头像
        		Log.d("WTestMessageActivity", "放学生头像");
        		ImageLoader.getInstance(item.getContext()).display(item.avatar, imagePath, this.item.defaultBitmap, this.item.fallbackBitmap);
        	}
        } else {
        	// 是学生时，从网络加载头像
    		Log.d("WTestMessageActivity", "放学生头像");
    		ImageLoader.getInstance(item.getContext()).display(item.avatar, imagePath, this.item.defaultBitmap, this.item.fallbackBitmap);
        }
    }

    @Override
    public void taskStarted() {
    }
}
