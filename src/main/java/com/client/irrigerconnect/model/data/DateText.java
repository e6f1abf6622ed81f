package com.client.irrigerconnect.model.data;

import com.client.irrigerconnect.common.util.DateUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * The daily data models keep their dates as UTC text "yyyy-MM-dd HH:mm:ss", so that Realm can
 * match a whole day with like("date", "yyyy-MM-dd*").
 */
final class DateText {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateText() {
    }

    static String format(Calendar calendar) {
        return DateUtils.getUTCDateFormatter(PATTERN).format(calendar.getTime());
    }

    /**
     * Null for null or unreadable text.
     */
    static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return DateUtils.getUTCDateFormatter(PATTERN).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
