package com.ch20.btblesdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text in the device's default time zone.
 */
public class UtilsDate {

    /**
     * Patterns by number: 1 year, 2 year-month, 3 date, 4 date and minutes, 5 date and seconds.
     */
    private static final String[] FORMATS = {"yyyy", "yyyy-MM", "yyyy-MM-dd", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"};

    /**
     * @param time milliseconds as text, e.g. "1700000000000"
     * @param type pattern number 1 to 5
     */
    public String stampToDate(String time, int type) {
        return new SimpleDateFormat(FORMATS[type - 1]).format(new Date(Long.parseLong(time)));
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public String getCurrentDate() {
        return stampToDate("" + System.currentTimeMillis(), 3);
    }
}
