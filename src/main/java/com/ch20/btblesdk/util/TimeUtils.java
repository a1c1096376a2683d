package com.ch20.btblesdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time text for the blood-pressure and thermometer results. Formatter 1 is
 * "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
 */
public class TimeUtils {

    private static final String FORMATTER_1 = "yyyy-MM-dd HH:mm:ss";

    public static String formatTime1(long time) {
        return new SimpleDateFormat(FORMATTER_1).format(new Date(time));
    }

    public static String getCurrentTime1() {
        return formatTime1(System.currentTimeMillis());
    }

    /**
     * Text that does not match formatter 1 gives null.
     */
    public static Date parseFormatter1Time(String time) {
        try {
            return new SimpleDateFormat(FORMATTER_1).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Milliseconds of a formatter 1 text, or 0 when it does not parse.
     */
    public static long getStringToDate(String time) {
        Date date = parseFormatter1Time(time);
        return date == null ? 0 : date.getTime();
    }
}
