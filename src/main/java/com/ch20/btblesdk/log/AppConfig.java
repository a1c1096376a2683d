/*
 * Holds one global, mutable app mode that starts as DEBUG; the private constructor blocks any
 * instance.
 */
package com.ch20.btblesdk.log;

public final class AppConfig {
    public static AppMode mode = AppMode.DEBUG;

    private AppConfig() {
    }

    public enum  AppMode {
        PRODUCT,//正式发行
        DEBUG,//开发调试
        UI_TEST,//UI测试
        NORMAL//其他
    }
}
