/*
 * Handles the room's WebRTC events for the student. After connecting, it sends the student's own
 * account to the peer. Each incoming message is decoded as VReqData and routed by protocol number
 * to the student list, the chat list or the board data manager, and protocol 100 finishes back to
 * ActivityHolder.activityClass. A rejection disconnects from the signal server, and the teacher
 * leaving ends the room.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;
import android.view.View;

import com.wt.tutor.common.ActivityHolder;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.ChatMessage;
import com.wt.tutor.model.WebRtcUserAccount;
import com.wt.tutor.model.WebRtcUserAccountList;
import com.wt.tutor.util.DialogLauncher;

import org.prilarex.comm.VCommUtil;
import org.prilarex.comm.VReqData;
import org.prilarex.mobile.webrtc.IVWebRTCListener;
import org.prilarex.model.VArgsBuilder;
import org.prilarex.model.serialize.json.VJSONSerializeFactory;
import org.prilarex.utils.base.VStringUtil;

class RoomWebRtcListener implements IVWebRTCListener {

	final WTestTeacherRoomActivity activity;

	RoomWebRtcListener(WTestTeacherRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean allowJoin(String arg0) {
		return true;
	}

	@Override
	public void onConnectSucceed(String name) {
		// Builds the student's own account from WGlobal's current student; the head is copied only
		// when hasHead reports one.
		WebRtcUserAccount student = new WebRtcUserAccount();
		student.setId(WGlobal.getStudent().getId());
		student.setNickname(WGlobal.getStudent().getNickname());
		student.setGrade(WGlobal.getStudent().getGrade());
		student.setStatus(WGlobal.getStudent().getStatus());
		Log.d(WTestTeacherRoomActivity.TAG, "WGlobal.getStudent().hasHead() = " + WGlobal.getStudent().hasHead());
		if (WGlobal.getStudent().hasHead()) {
			student.setHead(WGlobal.getStudent().getHead());
			Log.d(WTestTeacherRoomActivity.TAG, "WGlobal.getStudent().getHead() = " + student.getHead());
		}
		// A protocol 0 request carrying that single account, serialized to JSON and sent only to
		// the peer named in the callback.
		VReqData data = VCommUtil.buildRequest(0,
				new VArgsBuilder().add(student), null);
		activity.mWebRTC.sendDataTo(name, VJSONSerializeFactory.getInstance()
				.serialize(data));
	}

	@Override
	public void onOtherJoin(String name) {

	}

	@Override
	public void onReceiveMessage(String name, String msg) {
		// Empty or whitespace-only messages are skipped before deserializing.
		String msgTrim = msg.trim();
		if (!VStringUtil.isNullOrEmpty(msgTrim)) {
			final VReqData data = VJSONSerializeFactory.getInstance().deserialize(
					msgTrim, new VReqData());
			switch (data.getProtocol()) {
			case 2:// 接收学生列表
				// Remembering the sender of the list as the teacher lets onRemoveUser detect when
				// the teacher leaves.
				activity.mTeacherWebRTCId = name;
				activity.mStudentList = data.getArgs().readModel(0,
						new WebRtcUserAccountList());
				for (WebRtcUserAccount student : activity.mStudentList) {
					if (!student.hasHead()) {
						Log.d(WTestTeacherRoomActivity.TAG, student.getId() + ":" + 0);
					} else {
						Log.d(WTestTeacherRoomActivity.TAG, student.getId() + ":" + student.getHead());
					}
				}
				activity.mUsersListActivity.refreshList();
				// isConnectWebRTC limits the toast and the enterClassroom request to the first
				// student list; later lists only refresh the user list.
				if (!activity.isConnectWebRTC) {
					activity.showToast("连接教室成功");
					activity.isConnectWebRTC = true;
					WGlobal.getStudentReqManager().enterClassroom(
							"h",
							activity.mClassroom.getId(), new RoomJoinTaskListener(this, activity));
				}
				break;

			case 100:
				activity.finishTo(ActivityHolder.activityClass);
				break;
			case 4:// 接收聊天信息

				ChatMessage msgBean = data.getArgs().readModel(0,
						new ChatMessage());
				activity.mMessageList.add2(msgBean);
				activity.mMessageActivity.refreshMessageList();
				// Item 3 is the page TabFourTouchListener selects; while any other page is
				// current, each chat message shows the unread badge and raises its count by one.
				if (activity.mViewPager.getCurrentItem() != 3) {
					activity.mTextViewUnread.setVisibility(View.VISIBLE);
					activity.mIntUnread++;
					activity.mTextViewUnread.setText(String
							.valueOf(activity.mIntUnread));
				}
				break;
			// All of these protocol numbers go unchanged to mBroadDataManager.handleData.
			case 1:
			case 10:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 300:
			case 301:
			case 400:
			{
				activity.mBroadDataManager.handleData(data);
			}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onReject() {
		// Clears the teacher id, calls redo on the board handler and disconnects from the signal
		// server, with each step guarded against null, then shows a message dialog.
		activity.mTeacherWebRTCId = null;
		if (activity.mBroadHandler != null) {
			activity.mBroadHandler.redo();
		}
		if (activity.mWebRTC != null) {
			activity.mWebRTC.disconnectSignalServer();
		}
		DialogLauncher.showMessage(activity, new String[] { "提示", "教室已满" });
	}

	@Override
	public void onRemoveUser(String name) {
		// Only the peer recorded as teacher ends the room; while mTeacherWebRTCId is null, equals
		// never matches.
		if (name.equals(activity.mTeacherWebRTCId)) {
			activity.showToast("老师离开了房间");
			activity.finishTo(ActivityHolder.activityClass);
		}
	}

}
