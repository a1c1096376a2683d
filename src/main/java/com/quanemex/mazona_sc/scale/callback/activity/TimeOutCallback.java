/*
 * Reports a timeout value and, through timeOut_end, that the timeout window should close.
 */
package com.quanemex.mazona_sc.scale.callback.activity;

public interface TimeOutCallback {

    void timeOut(int timeOut);

    //去掉连接超时窗口
    void timeOut_end();
}
