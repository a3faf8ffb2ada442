/*
 * Second step of auto-login: takes the class room list reply, sorts it and stores it, then delays
 * opening the entry screen by whatever remains of WGlobal.SPLASH_DURATION since startTime. The
 * root path is set up just before the entry opens, and a failure there still lets the entry open.
 */
package com.wt.tutor.core;

import android.os.Handler;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVActivity;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;
import org.prilarex.utils.VTimeUtil;

import com.wt.tutor.DrawableIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.model.CourseSessionList;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WLoginActivity;
import com.wt.tutor.util.ItemSorter;

import java.io.IOException;

/**
 * Stores the sorted class room list after auto-login, then opens the main entry once the rest of
 * the splash time has passed.
 */
class StudentListTaskListener extends AVMobileTaskListener {
	final WUpdate update;
	final IVActivity activity;
	final boolean isSplash;
	final long startTime;
	final Handler handler;

	StudentListTaskListener(WUpdate update, IVActivity activity, boolean isSplash,
			long startTime, Handler handler) {
		super(activity);
		this.update = update;
		this.activity = activity;
		this.isSplash = isSplash;
		this.startTime = startTime;
		this.handler = handler;
	}

	@Override
	protected void onSucceed(VReqResultContext context) {
		CourseSessionList list = context.getArgModel(0, new CourseSessionList());
		// The list is sorted once before it is stored, so readers of the global list see it in
		// ItemSorter's order.
		WGlobal.setClassRoomList(ItemSorter.sortItems(list));
		// The time already spent is subtracted from the splash length. If the login chain took
		// longer than the splash, rest is negative and the Handler runs the task at once.
		long rest = WGlobal.SPLASH_DURATION - (VTimeUtil.getTimeMillis() - startTime);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// As in SplashRunnable, a failed root path setup only shows a toast.
				try {
					WGlobal.initRootPath(activity.getContext(), DrawableIds.img_editor_head);
				} catch (IOException e) {
					activity.showToast(activity.getContext().getString(ResourceIds.txt_splash_loading_fail));
				}
				activity.startActivity(WBaseEntryActivity.class);
			}
		}, isSplash ? rest : 0);
	}

	@Override
	protected void onFailed(int code, String message, VReqResultContext context) {
		// The error is shown on the login screen, which opens over the splash at once.
		activity.startActivity(activity.createIntent(WLoginActivity.class,
				activity.createTransmitData(WLoginActivity.errorCodeKey, code).set(WLoginActivity.errorKey, message)));
	}

	@Override
	public void taskStarted() {
	}
}
