/*
 * Teacher info screen backed by a TeacherProfile parameter. The experience and intro text come
 * from that profile, and init also reports the app start to the push agent.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.message.PushAgent;
import com.wt.tutor.model.TeacherProfile;
import com.wt.tutor.ui.display.activities.TeacherInfoActivity;

import org.prilarex.utils.base.VParamKey;

public class TeacherDetailActivity extends TeacherInfoActivity {
	private TeacherProfile teacher;
	public static final VParamKey<TeacherProfile> TEACHER_KEY = new VParamKey<TeacherProfile>(null);

	@Override
	protected void onInit() {
		super.onInit();
		// Both getters dereference this field, so the caller must pass a profile under
		// TEACHER_KEY.
		teacher = getParam(TEACHER_KEY);
		Log.d("WUsersListActivity", "mWTeacher = " + teacher);
		PushAgent mPushAgent =PushAgent.getInstance(getContext());
		mPushAgent.onAppStart();
	}
	@Override
	protected String getExperience() {
		return teacher.getExperience();
	}
	@Override
	protected String getIntro() {
		return teacher.getIntro();
	}
}
