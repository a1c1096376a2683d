package com.quanemex.mazona_sc.scale.utils;

/**
 * Guard against double taps: a tap within MIN_CLICK_DELAY_TIME of the last accepted one counts
 * as fast and is to be ignored by the caller. One clock is shared by all buttons.
 */
public class ClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
