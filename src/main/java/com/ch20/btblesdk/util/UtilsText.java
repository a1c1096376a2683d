package com.ch20.btblesdk.util;

public class UtilsText {

    /**
     * True for null or "".
     */
    public static boolean isTextEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Case-insensitive compare, so UUID text matches in either case. Two nulls are the same.
     */
    public static boolean textIsSame(String text1, String text2) {
        if (text1 == null || text2 == null) {
            return text1 == text2;
        }
        return text1.equalsIgnoreCase(text2);
    }
}
