/*
 * Converts between date strings and epoch milliseconds using SimpleDateFormat patterns chosen by
 * integer flags, and reorders year-first dates into month-first display strings. dateToStamp is
 * the parser that the display and day-shift methods rely on. Every formatter is built per call, in
 * the device's default time zone and locale, so no formatter is shared between threads. Parse
 * failures are printed and become 0, the epoch.
 */
package com.quanemex.mazona_sc.scale.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class UtilsDate_app {

    private static UtilsDate_app utilsDate_app;

    public static UtilsDate_app getInstance() {
        if (utilsDate_app == null) {
            synchronized (UtilsDate_app.class) {
                if (utilsDate_app == null) {
                    utilsDate_app = new UtilsDate_app();
                }
            }
        }
        return utilsDate_app;
    }

    /**
     * 时间格式
     */
    public static final String KEY_STR_YEAR = "yyyy";
    public static final String KEY_STR_YEAR_MONTH = "yyyy-MM";
    public static final String KEY_STR_YEAR_MONTH_DAY = "yyyy-MM-dd";
    public static final String KEY_STR_YEAR_MONTH_DAY_HOUR_MINTH = "yyyy-MM-dd HH:mm";
    public static final String KEY_STR_HOUR_MINTH = "HH:mm";

    public static final String KEY_STR_YEAR_MONTH_DAY_HOUR_MINTH_SECOND = "yyyy-MM-dd HH:mm:ss";

    /**
     * Flags for dateToStamp(String, int); values 1 to 5 each select the pattern constant with the
     * matching name above.
     */
    public static final int KEY_YEAR = 1;
    public static final int KEY_YEAR_MONTH = 2;
    public static final int KEY_YEAR_MONTH_DAY = 3;
    public static final int KEY_YEAR_MONTH_DAY_HOUR_MINTH = 4;
    public static final int KEY_YEAR_MONTH_DAY_HOUR_MINTH_SECOND = 5;
    public static final int KEY_YEAR_HOUR_MINTH = 6;

    /**
     * Expects the "yyyy-MM-dd HH:mm:ss" form and returns the same moment as month-day-year with
     * the time kept; unparseable input becomes 0 and prints as the epoch in local time.
     */
    public String internationalDateMedium(String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "MM-dd-yyyy HH:mm:ss");
        long time = dateToStamp(timeStamp, KEY_YEAR_MONTH_DAY_HOUR_MINTH_SECOND);
        Date data = new Date();
        data.setTime(time);
        return simpleDateFormat.format(
                data
        );
    }

    /**
     * Parses exactly like internationalDateMedium but drops the time from the output, so the input
     * still needs seconds.
     */
    public String internationalDateMediumAndDaya(String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "MM-dd-yyyy");
        long time = dateToStamp(timeStamp, KEY_YEAR_MONTH_DAY_HOUR_MINTH_SECOND);
        Date data = new Date();
        data.setTime(time);
        return simpleDateFormat.format(
                data
        );
    }

    public String internationalBiythday(String timeStamp) {
        // Splits on every dash and puts the first three pieces in month-day-year order without
        // parsing, so the digits stay exactly as given; input with fewer than two dashes throws
        // ArrayIndexOutOfBoundsException.
        String timeStampArray[] = timeStamp.split("-");
        return timeStampArray[1] + "-" + timeStampArray[2] + "-" + timeStampArray[0];
    }

    /**
     * Current local time in the "yyyy-MM-dd HH:mm:ss" form that dateToStamp reads back with
     * KEY_YEAR_MONTH_DAY_HOUR_MINTH_SECOND.
     */
    public String getCurrentDate() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(KEY_STR_YEAR_MONTH_DAY_HOUR_MINTH_SECOND);
        return dateFormat.format(now);
    }



    /**
     * 时间戳
     *
     * @param flag 时间格式
     * @param s    日期字符串
     * @return
     */
    public final long dateToStamp(String s, int flag) {
        SimpleDateFormat simpleDateFormat = null;
        switch (flag) {
            case KEY_YEAR:
                simpleDateFormat = new SimpleDateFormat(KEY_STR_YEAR);
                break;
            case KEY_YEAR_MONTH:
                simpleDateFormat = new SimpleDateFormat(KEY_STR_YEAR_MONTH);
                break;
            case KEY_YEAR_MONTH_DAY:
                simpleDateFormat = new SimpleDateFormat(KEY_STR_YEAR_MONTH_DAY);
                break;
            case KEY_YEAR_MONTH_DAY_HOUR_MINTH:
                simpleDateFormat = new SimpleDateFormat(KEY_STR_YEAR_MONTH_DAY_HOUR_MINTH);
                break;
            case KEY_YEAR_MONTH_DAY_HOUR_MINTH_SECOND:
                simpleDateFormat = new SimpleDateFormat(KEY_STR_YEAR_MONTH_DAY_HOUR_MINTH_SECOND);
                break;
        }
        long time = 0;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing; only text that cannot be parsed reaches the catch and leaves 0.
            time = simpleDateFormat.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Parses zeroTime as a day at local midnight, moves it by add days (negative goes back) and
     * formats it as a day again; Calendar.add carries across month and year ends, so adding 1 to
     * the last day of December gives the first of January of the next year.
     */
    public String getTodayZeroTime(int add, String zeroTime) {
        SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date mTime = new Date();
        mTime.setTime(dateToStamp(zeroTime));
        Calendar c = new GregorianCalendar();
        c.setTime(mTime);
        c.add(Calendar.DATE, add);
        mTime = c.getTime();
        return mFormatter.format(mTime);
    }

    /**
     * 时间戳
     *
     * @param s 日期字符串（yyyy-MM-dd）
     * @return
     */
    public final long dateToStamp(String s) {
        // Single-pattern variant used by getTodayZeroTime; a failed parse returns 0, which
        // getTodayZeroTime then shifts from the epoch day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(KEY_STR_YEAR_MONTH_DAY);
        long time = 0;
        try {
            time = simpleDateFormat.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

}
