/*
 * Supplies calendar arithmetic for laying out a month: the weekday on which a month starts, the
 * number of days in a month, and leap-year tests. getDaysInMonth takes a leap flag rather than a
 * year, so callers pass it the result of isLeapYear(year). Each call also stores its result in the
 * matching field, overwriting the previous value.
 */
package com.wt.tutor.ui.display.activities;

import java.util.Calendar;

public class CalendarHelper {

    private int daysInMonth = 0;
    private int firstDayOfWeek = 0;

    /**
     * 获取每月的第一天是星期几
     */
    public int getFirstDayOfWeek(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Month is 1-based here while Calendar months start at 0, so month 3 becomes 2 and the
        // date set is the 1st of that month.
        cal.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 for
        // Sunday through 6 for Saturday.
        firstDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;

        return firstDayOfWeek;
    }

    /**
     * 获取当前月有多少天
     */
    public int getDaysInMonth(boolean isLeapYear, int month) {
        // A month outside 1 to 12 matches no case and returns whatever the previous call stored, 0
        // on a new instance.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysInMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysInMonth = 30;
                break;
            case 2:
                if (isLeapYear) {
                    daysInMonth = 29;
                } else {
                    daysInMonth = 28;
                }
        }
        return daysInMonth;
    }

    /**
     * 判断是否为闰年
     */
    public boolean isLeapYear(int year) {
        // Century years must divide by 400 and other years by 4: 400 gives true, 300 gives false,
        // 8 gives true.
        return ((year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0));
    }
}
