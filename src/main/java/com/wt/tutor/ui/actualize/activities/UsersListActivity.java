/*
 * Shows the room's student queue as a virtual activity inside WTestTeacherRoomActivity, which it
 * gets through rootActivityKey. The list adapter delegates back here for the row count and the
 * items, and both come from the room activity's student list. RoomWebRtcListener calls refreshList
 * when a student list arrives; it redraws the list, re-enables the ask layout and sets askState
 * from the current student's entry, and AskClickListener acts on that state.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.WebRtcUserAccount;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.AVVirtualActivity;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;
import org.prilarex.utils.base.VParamKey;

// 学生端房间内用户列表
public class UsersListActivity extends AVVirtualActivity implements
		IVAdapterDelegate {

	/**
	 * Parameter key under which the owning room activity is passed in; onInit reads it, and later
	 * methods use roomActivity without a null check.
	 */
	public static final VParamKey<WTestTeacherRoomActivity> rootActivityKey = new VParamKey(
			null);
	WTestTeacherRoomActivity roomActivity;

	private RelativeLayout askLayout;
	private TextView askText;
	private TextView countText;
	private ListView listUsers;
	/**
	 * Set by refreshList: 0 for WebRTC status 0, 1 for status 1, 2 for any other status.
	 */
	int askState = 0;
	private boolean isFirst = true;

	@Override
	protected void onInit() {
		super.onInit();
		this.setContentView(LayoutIds.room_users);
		// 加载传递的根Activity对象
		roomActivity = getParam(rootActivityKey);
		Log.d("WUsersListActivity", "RootActivity:" + roomActivity);
		listUsers = (ListView) this.findViewById(ViewIds.list_user);
		askLayout = (RelativeLayout) this.findViewById(ViewIds.lay_ask);
		askText = (TextView) this.findViewById(ViewIds.txt_ask);
		countText = (TextView) this.findViewById(ViewIds.txt_count);
		VAdapter adapter = new VAdapter(this, listUsers);
		listUsers.setAdapter(adapter);
	}

	@Override
	protected void onViewReady() {
		countText.setText("目前有" + roomActivity.getStudentListCount() + "位同学在排队");
		// The ask layout stays disabled until refreshList runs with the first student list.
		askLayout.setEnabled(false);
		showToast("正在获取学生列表......", 1000);
		bindAskClick();
	}

	public void bindAskClick() {
		askLayout.setOnClickListener(new AskClickListener(this));
	}

	@Override
	public int getCount(View arg0) {
		return roomActivity.getStudentListCount();
	}

	@Override
	public AVAdapterItem createItem(View arg0, int arg1, int arg2) {
		return new RoomUserItem(this);
	}

	public void refreshList() {
		((BaseAdapter) listUsers.getAdapter()).notifyDataSetInvalidated();
		countText.setText("目前有" + roomActivity.getHandUpCount() + "位同学在排队");
		askLayout.setEnabled(true);
		// 获得当前用户状态
		boolean hasQuestionUser = false;
		for (WebRtcUserAccount student : roomActivity.mStudentList) {
			if (student.getId() == WGlobal.getStudent().getId()) {
				System.out.println("STUDENT_STATUS:   "
						+ student.getWebRtcStatus());
				// Status 0 also calls finishTutor, and any status other than 0 or 1 calls
				// beginTutor, so every refresh brings the room in line with the server's status.
				if (student.getWebRtcStatus() == 0) {
					askText.setText("提问请举手");
					askState = 0;
					roomActivity.finishTutor();
					hasQuestionUser = true;
				} else if (student.getWebRtcStatus() == 1) {
					askText.setText("取消举手");
					askState = 1;
					hasQuestionUser = true;
				} else {
					askText.setText("辅导中");
					askState = 2;
					roomActivity.beginTutor();
					hasQuestionUser = true;
				}
			}
		}
		// If the current student's id is not in the list, the room activity's kick is called.
		if (!hasQuestionUser) {
			roomActivity.kick();
		}
	}
}
