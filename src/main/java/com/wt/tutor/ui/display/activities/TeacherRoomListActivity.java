/*
 * Abstract base screen that lists teacher rooms in a pull-to-refresh list, leaving loading,
 * counting and room opening to subclasses. onInit starts the stay timer, and onViewReady wires the
 * adapter, the scroll, item-click and notification listeners. Rows are built as TeacherRoomItem
 * from the global class room list. Subclasses report results through onPageLoaded, onRefreshDone
 * and onLoadFailed, which update the adapter and the hasMore, retryCount and scroll state read by
 * canLoadMore and onLoadMore. onResume either shows a one-time dialog or, on the first load, the
 * answer-time tip.
 */
package com.wt.tutor.ui.display.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import com.umeng.analytics.MobclickAgent;
import com.wt.tutor.R;
import com.wt.tutor.core.LoadMoreCallback;
import com.wt.tutor.core.LoadMoreScrollListener;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.mobile.TaskCallback;
import com.wt.tutor.mobile.WServicePullToRefreshListView;
import com.wt.tutor.ui.actualize.dialog.WinterDialog;

import java.util.Calendar;
import java.util.HashMap;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.AVVirtualActivity;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;
import org.prilarex.utils.base.VParamKey;

public abstract class TeacherRoomListActivity extends AVVirtualActivity implements
		LoadMoreCallback, TaskCallback, IVAdapterDelegate {
	WServicePullToRefreshListView listView;

	/**
	 * Counts failed loads; onRefreshDone, checkShowTip and TeacherFetchListener reset it to zero.
	 */
	int retryCount = 0;
	/**
	 * Makes checkShowTip act only on its first call per instance.
	 */
	private boolean firstLoad = true;
	/**
	 * Cleared in onViewReady when any listed teacher has online status 1, which suppresses the
	 * answer-time tip.
	 */
	private boolean canShowTip = true;
	/**
	 * Cleared by a page shorter than 20 rows and restored by onRefreshDone; canLoadMore returns
	 * it.
	 */
	private boolean hasMore = true;
	/**
	 * Lets the dialog branch of onResume fire at most once per instance.
	 */
	private boolean shouldShowTeacherTip = true;
	/**
	 * Launch parameter; onInit copies it into isNewUser, and a true value suppresses the dialog in
	 * onResume.
	 */
	public static final VParamKey<Boolean> IS_NEW_USER = new VParamKey<Boolean>(false);

	private boolean isNewUser = false;

	private LoadMoreScrollListener scrollListener;

	/**
	 * Subscribes TeacherFetchListener to key "1019" on the app's notification manager, so a
	 * finished subject fetch refreshes this list.
	 */
	private void registerRefreshListener() {

		this.getTopActivity().getApp().getNotificationManager()
				.addListener(this, "1019", new TeacherFetchListener(this));
	}

	/* 检查第一次进入是否显示老师提示 */
	private void checkShowTip() {
		retryCount = 0;

		if (firstLoad) {
			firstLoad = false;

			if (canShowTip) {
				postRunnable(new AnswerTimeTipTask(this));
			}
		}
	}

	@Override
	protected void onInit() {
		super.onInit();

		setContentView(R.layout.teacher_rooms);

		isNewUser = getParam(IS_NEW_USER);
		
		// The first tick comes after one second; ElapsedTicker then reposts itself each second.
		postRunnable(tickerTask, 1000);//获取时钟任务
		Log.d("WTeacherRoomListActivity","getTransmitData(IS_NEW_USER) = "+ getParam(IS_NEW_USER));
	}

	@Override
	protected void onViewReady() {
		listView = (WServicePullToRefreshListView) this
				.findViewById(R.id.teacher_list);

		// This activity is passed in as the adapter's IVAdapterDelegate, supplying createItem and
		// getCount.
		listView.setAdapter(new VAdapter(this, listView));
		listView.setonRefreshListener(this);

		// 监听滚动事件
		scrollListener = new ScrollRefreshListener(this, listView, this);
		listView.setOnScrollListener(scrollListener);
		// 判断老是是否下线
		for (int i = 0; i < WGlobal.getClassRoomList().size(); i++)
			if (WGlobal.getClassRoomList().getItem(i).getTeacher().getOnlineStatus() == 1) {
				canShowTip = false;
				break;
			}
		
		// 点击老师列表事件
		listView.setOnItemClickListener(new ItemClickListener(this));

		registerRefreshListener();
	}

	protected abstract int getRoomCount();

	protected abstract void loadAllTeachers();

	protected abstract void loadSubjectTeachers(String subject);

	protected abstract void setLoading(boolean isLoading);

	protected abstract void openTeacherRoom(int index);

	/**
	 * Compares the year, month and day stored in a per-student preferences file (student id plus
	 * "sign") with today. Missing values read as -1 and never match. The month gets +1 because
	 * Calendar months start at 0.
	 */
	public boolean isSignedInToday() {
		SharedPreferences sharedPreferences = getActivity()
				.getSharedPreferences(
						WGlobal.getStudent().getId() + "sign", Context.MODE_PRIVATE);

		int year = sharedPreferences
				.getInt(getContext().getString(R.string.year), -1);
		int month = sharedPreferences.getInt(
				getContext().getString(R.string.month), -1);
		int day = sharedPreferences
				.getInt(getContext().getString(R.string.day), -1);

		Calendar ca = Calendar.getInstance();// 获取当前的时间年月日

		int currentYear = ca.get(Calendar.YEAR);
		int currentMonth = ca.get(Calendar.MONTH) + 1;
		int currentday = ca.get(Calendar.DAY_OF_MONTH);

		return year == currentYear && month == currentMonth
				&& day == currentday;
	}

	public boolean isInTrialPeriod() {
		Calendar ca = Calendar.getInstance();
		int year = ca.get(Calendar.YEAR);
		int month = ca.get(Calendar.MONTH) + 1;
		int currentday = ca.get(Calendar.DAY_OF_MONTH);
		Log.d("WTeacherRoomListActivity",year+"  "+month+"  "+currentday);
		return year == 2015 && (month == 1 || month == 2)
				&& !(month == 1 && currentday < 31);
	}

	public void onLoadFailed() {
		retryCount++;

		if (retryCount > 3) {
			finishLoading(false);
		} else {
			listView.onRefreshComplete();
			showToast(getString(R.string.txt_user_fail));
			retryCount = 0;
		}
	}

	public void resetScrollState() {
		scrollListener.clearLoading();
	}

	@Override
	public AVAdapterItem createItem(View convertView, int type, int pos) {

		return new TeacherRoomItem(this);
	}

	@Override
	public int getCount(View convertView) {
		return getRoomCount();
	}

	@Override
	public void onLoadMore() {
		// selectedSubject starts as "全部" and is replaced by each TeacherFetchListener
		// notification; that literal selects loadAllTeachers, and any other value is passed on as
		// the subject.
		if (selectedSubject.equals("全部")) {
			loadAllTeachers();
		} else {
			loadSubjectTeachers(selectedSubject);
		}
	}

	@Override
	public boolean canLoadMore() {
		// Shows the no-more toast every time it is asked while no pages remain.
		if (!hasMore)
			showToast(getString(R.string.txt_my_teacher_list_no_more));

		return hasMore;
	}

	@Override
	public void execute() {
		finishLoading(false);
	}

	/**
	 * Takes the row count of the page just fetched. It notifies the adapter wrapped inside the
	 * list's header wrapper, then calls clearLoading on the scroll listener.
	 */
	public void onPageLoaded(int pageSize) {
		((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter())
				.getWrappedAdapter()).notifyDataSetChanged();
		scrollListener.clearLoading();

		// A page shorter than 20 is the last one. For example, 13 rows sets hasMore false and 20
		// rows keeps it true. onRefreshDone sets it back to true.
		if (pageSize < 20) {
			hasMore = false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Reports the seconds counted by ElapsedTicker, with an empty attribute map.
		HashMap<String, String> map = new HashMap<String, String>();
		MobclickAgent.onEventValue(getContext(), "cal_main_stay", map,
				stayedSeconds);

	}

	public void finishLoading(boolean showDialog) {
		setLoading(showDialog);
	}

	/**
	 * Unlike onPageLoaded, this invalidates the adapter and resets retryCount and hasMore, so
	 * paging starts over.
	 */
	public void onRefreshDone(boolean showMessage) {

		((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter())
				.getWrappedAdapter()).notifyDataSetInvalidated();
		listView.onRefreshComplete();

		if (showMessage)
			showToast(getString(R.string.txt_note_refresh_complete));

		retryCount = 0;
		hasMore = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("WTeacherRoomListActivity",isInTrialPeriod()+"");
		// Inside the trial window, the dialog is considered once per instance, only when today's
		// sign-in is missing, and it is skipped for new users. Outside the window, only the
		// answer-time tip path runs.
		if (isInTrialPeriod()) {
			if (!isSignedInToday() && shouldShowTeacherTip) {
				shouldShowTeacherTip = false;
				if(!isNewUser)
				showDialog(new WinterDialog(), createTransmitData(
						WinterDialog.CONTEXT_PARAM, getContext()));
			}
		} else {
			checkShowTip();
		}

	}

	/**
	 * Field initializers run at construction, so tickerTask and selectedSubject exist before
	 * onInit and onViewReady use them.
	 */
	Runnable tickerTask = new ElapsedTicker(this);
	String selectedSubject = "全部";
	/**
	 * Seconds spent on screen, incremented by tickerTask and capped at Integer.MAX_VALUE.
	 */
	int stayedSeconds = 0;

}
