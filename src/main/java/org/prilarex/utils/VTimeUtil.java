/*
 * Formats a millisecond time, or the current time, with a SimpleDateFormat pattern in the default
 * locale and time zone. Each call builds its own formatter, so no formatter is shared between
 * calls.
 */
package org.prilarex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class VTimeUtil {
	public static long getTimeMillis() {
		return System.currentTimeMillis();
	}

	public static String getTimeText(String pattern) {
		return getTimeText(getTimeMillis(), pattern);
	}

	public static String getTimeText(long millis, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(millis));
	}
}
