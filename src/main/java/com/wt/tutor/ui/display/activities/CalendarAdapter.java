/*
 * Backs a grid with one month. The constructor works out the shown year and month, the weekday of
 * its first day and its length through CalendarHelper, and getView fills one cell per position.
 * Leading cells stay blank, and a cell turns red when signInfo holds a record for that exact year,
 * month and day.
 */
package com.wt.tutor.ui.display.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.mobile.ColorResources;
import com.wt.tutor.model.SignRecord;
import com.wt.tutor.model.SignRecordList;

/**
 * Cells of one month, shown monthOffset months and yearOffset years away from year/month. Cells
 * before the first weekday are blank; signed days are marked.
 */
class CalendarAdapter extends BaseAdapter {

	private final Context context;
	private final Resources resources;
	private final SignRecordList signInfo;
	private final int displayYear;
	private final int displayMonth;
	private final int firstDayOfWeek;
	private final int daysInMonth;

	CalendarAdapter(Context context, Resources resources, int monthOffset, int yearOffset, int year, int month, int day, SignRecordList signInfo) {
		this.context = context;
		this.resources = resources;
		this.signInfo = signInfo;
		// Months are counted from year 0 so that offsets roll over into other years. For example,
		// month 12 with monthOffset 1 gives Y*12+12, which is year Y+1, month 1.
		int months = (year + yearOffset) * 12 + month - 1 + monthOffset;
		displayYear = months / 12;
		displayMonth = months % 12 + 1;
		CalendarHelper helper = new CalendarHelper();
		firstDayOfWeek = helper.getFirstDayOfWeek(displayYear, displayMonth);
		daysInMonth = helper.getDaysInMonth(helper.isLeapYear(displayYear), displayMonth);
	}

	public int getDisplayYear() {
		return displayYear;
	}

	public int getDisplayMonth() {
		return displayMonth;
	}

	@Override
	public int getCount() {
		// Blank leading cells plus the days of the month, for example 3 + 31 = 34.
		return firstDayOfWeek + daysInMonth;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(LayoutIds.calendar_item, parent, false);
		}
		TextView dayText = (TextView) convertView.findViewById(ViewIds.tvtext);
		// Positions before the first day give 0 or less, and those cells show blank.
		int dayOfMonth = position - firstDayOfWeek + 1;
		dayText.setText(dayOfMonth > 0 ? String.valueOf(dayOfMonth) : "");
		boolean signed = false;
		for (SignRecord record : signInfo) {
			if (record.getYear() == displayYear && record.getMonth() == displayMonth && record.getDay() == dayOfMonth) {
				signed = true;
			}
		}
		// The colour is set on every call because a recycled view still carries its old colour.
		dayText.setTextColor(resources.getColor(signed ? ColorResources.txt_sign_red : ColorResources.calendar_color));
		return convertView;
	}
}
