/*
 * Static helpers that build calendars and formatters fixed to UTC and format dates with explicit
 * patterns; the class holds no state and cannot be instantiated.
 */
package com.client.irrigerconnect.common.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
	private DateUtils() {
	}

    public static Calendar getUTCCalendarInstance() {
		return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
	}


	/**
	 * month is zero-based, as in Calendar.MONTH, so (15, 0, year) means 15 January at 00:00:00
	 * UTC.
	 */
	public static Calendar getCalendarInstance(int day, int month, int year) {

		final int HOUR = 0;
		final int MINUTE = 0;
		final int SECOND = 0;
		return getCalendarInstance(day, month, year, HOUR, MINUTE, SECOND);
	}

	private static Calendar getCalendarInstance(int day, int month, int year,int hour, int minute, int second) {
		Calendar r = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

		r.set(Calendar.YEAR, year);
		r.set(Calendar.MONTH, month);
		r.set(Calendar.DAY_OF_MONTH, day);

		r.set(Calendar.HOUR_OF_DAY, hour);
		r.set(Calendar.MINUTE, minute);
		r.set(Calendar.SECOND, second);

		return r;
	}

	public static SimpleDateFormat getUTCDateFormatter(String format){
		// Locale.US keeps digits and month names the same whatever the device language is.
		return getUTCDateFormatter(format, Locale.US);
	}

	public static String  formatUTCDateByLocale(Date date, Locale locale) {

		// Country code "BR", as in Locale("pt", "BR"), selects the day-first pattern; every other
		// country gets year-first.
		String datePattern = locale.getCountry().equalsIgnoreCase("BR") ? "dd/MM/yyyy" : "yyyy/MM/dd";

		DateFormat dateFormat = new SimpleDateFormat(datePattern, locale);
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormat.format(date);
	}

	public static SimpleDateFormat getUTCDateFormatter(String format, Locale locale){
		SimpleDateFormat r = new SimpleDateFormat(format, locale);
		r.setTimeZone(TimeZone.getTimeZone("UTC"));

		return r;
	}

    public static String formatDate(Calendar calendar, String dateFormat){
        DateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
        // Formatting uses the given calendar's time zone instead of the device default, so a UTC
        // calendar prints its UTC fields.
        format.setCalendar(calendar);

        return format.format(calendar.getTime());
    }

    public static int getYear(){
	    // Uses the device time zone, unlike the UTC helpers above, so around New Year it can
	    // differ from the UTC year.
	    return Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR);
    }
}
