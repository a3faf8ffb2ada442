/*
 * Moves the calendar forward one month on click. It increments the shared static monthOffset,
 * builds a fresh CalendarAdapter from the activity's stored date and records, installs it on the
 * grid and refreshes the month title.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {

	final AWCalendarActivity activity;

	NextMonthClickListener(AWCalendarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.findCalendarGrid();

		AWCalendarActivity.monthOffset++;
		activity.calendarAdapter = new CalendarAdapter(activity, activity.getResources(), AWCalendarActivity.monthOffset, AWCalendarActivity.yearOffset, activity.year, activity.month, activity.day, activity.signInfo);
		activity.calendarGrid.setAdapter(activity.calendarAdapter);

		activity.setMonthTitle(activity.monthText);
	}
}
