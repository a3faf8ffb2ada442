/*
 * Shows a month grid of sign-in records with counters for signed days, missed days and study time.
 * onLoadingView binds the views first. onLoadedView then reads the transmitted data through
 * initData, builds a CalendarAdapter from today's date plus the static month and year offsets, and
 * fills the counters. The previous and next month listeners reuse these fields and offsets to
 * rebuild the adapter and the title.
 */
package com.wt.tutor.ui.display.activities;

import android.graphics.Typeface;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.wt.tutor.mobile.ColorResources;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.model.SignRecordList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.prilarex.mobile.ui.AVActivity;
import org.prilarex.utils.base.VParamKey;

public class AWCalendarActivity extends AVActivity {

	/**
	 * Keys for the sign-in records and for the flag that triggers the success toast; initData
	 * reads both.
	 */
	public static final VParamKey<SignRecordList> signInfoKey = new VParamKey<SignRecordList>(null);
	public static final VParamKey<Boolean> signSuccessKey = new VParamKey<Boolean>(false);
	CalendarAdapter calendarAdapter = null;
	GridView calendarGrid = null;
	TextView monthText = null;
	SignRecordList signInfo;
	int year = 0;
	int month = 0;
	int day = 0;
	private int missedDays = 0;
	private String todayText = "";

	private ImageButton prevButton;
	private ImageButton nextButton;
	private TextView signDaysText;
	private TextView missedDaysText;
	private TextView signTimeText;
	private boolean signSuccess;

	/**
	 * These are static, so the month shift outlives this activity instance within the process.
	 * Each previous or next tap changes monthOffset by one and rebuilds the adapter from it.
	 */
	static int monthOffset = 0;
	static int yearOffset = 0;

	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		setContentView(LayoutIds.calendar);
		TitleBar.setTitle(this, getString(ResourceIds.txt_sign), true);
		prevButton = ((ImageButton) findViewById(ViewIds.btn_run_left));
		nextButton = (ImageButton) findViewById(ViewIds.btn_run_right);
		monthText = (TextView) findViewById(ViewIds.tv_month);
		signDaysText = (TextView) findViewById(ViewIds.sign_day);
		missedDaysText = (TextView) findViewById(ViewIds.miss_sign_day);
		signTimeText = (TextView) findViewById(ViewIds.sign_time);

	}

	private void initData() {
		// signInfo must be supplied by the caller, because initData and onLoadedView call
		// size() on it without a check.
		signInfo = getTransmitData(signInfoKey);
		signSuccess = getTransmitData(signSuccessKey);
		Date date = new Date();
		// The date text is split on '-' into year, month (1 to 12) and day, which the adapter
		// takes as the anchor for its offsets.
		todayText = new SimpleDateFormat("yyyy-M-d").format(date);
		year = Integer.parseInt(todayText.split("-")[0]);
		month = Integer.parseInt(todayText.split("-")[1]);
		day = Integer.parseInt(todayText.split("-")[2]);
		Calendar c = null;
		c = Calendar.getInstance();
		int currentDay = c.get(Calendar.DAY_OF_MONTH);
		// Calendar months start at 0, so adding 1 matches the 1-based month parsed above.
		int currentMonth = c.get(Calendar.MONTH) + 1;
		Log.d("CalendarActivity", " day = " + currentDay);
		// Days without a sign-in, derived from the current date and the signed days
		if (currentMonth == 1 || currentMonth == 2) {
			if (currentMonth == 1 && currentDay == 31) {
				missedDays = 0;
			} else {
				// Example: on day 15 with 5 signed records this yields 15 - 5 + 1 = 11, while day
				// 31 of month 1 gives 0 instead.
				missedDays = currentDay - signInfo.size() + 1;
			}
		} else {
			missedDays = 29 - signInfo.size();
		}
		Log.d("CalendarActivity", "mMissDay = " + missedDays + " signDay = " + signInfo.size());
	}

	@Override
	protected void onLoadedView() {
		super.onLoadedView();
		initData();
		calendarAdapter = new CalendarAdapter(this, getResources(), monthOffset, yearOffset, year, month, day, signInfo);
		findCalendarGrid();
		calendarGrid.setAdapter(calendarAdapter);
		setMonthTitle(monthText);
		missedDaysText.setText(missedDays + "");
		signDaysText.setText(signInfo.size() + "");
		// Each signed record counts as 15 minutes, so 4 records show 60 followed by the minutes
		// suffix.
		signTimeText.setText(signInfo.size() * 15 + "分钟");
		if (signSuccess) {

			showToast(getResources().getString(ResourceIds.sign_success));
		}
		// Listeners are attached last, after calendarAdapter and the views exist, because the
		// click handlers replace and read them.
		bindListeners();
	}

	private void bindListeners() {
		prevButton.setOnClickListener(new PrevMonthClickListener(this));
		nextButton.setOnClickListener(new NextMonthClickListener(this));
	}

	final void findCalendarGrid() {
		calendarGrid = (GridView) this.findViewById(ViewIds.gridview);
	}

	public void setMonthTitle(TextView title) {
		// show year and month at the title
		StringBuffer textDate = new StringBuffer();
		textDate.append(calendarAdapter.getDisplayYear()).append("年").append(calendarAdapter.getDisplayMonth()).append("月").append("\t");
		title.setText(textDate);
		title.setTextColor(getResources().getColor(ColorResources.calendar_color));
		title.setTypeface(Typeface.DEFAULT_BOLD);
	}

}
