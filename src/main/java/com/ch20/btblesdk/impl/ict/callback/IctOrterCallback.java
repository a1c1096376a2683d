package com.ch20.btblesdk.impl.ict.callback;

/**
 * describe : IctOrterCallback
 */
public interface IctOrterCallback {
    /**
     * Events the device reports while connected, one method per kind; ict_error and
     * ict_dynamicValue pass the raw device value.
     */
    void ict_closeTheScreen();//关闭屏幕
    void ict_electricQuantity(int electricQuantity);//电量
    void ict_shutDown();//关机
    void ict_start_measure();//开始测量
    void ict_stop_measure();//停止测量
    void ict_kpaSuccess();//kpa校准成功
    void ict_mmHgSuccess();//mmHg校准成功
    void ict_noHistory();//没有历史数据
    void ict_dynamicValue(int value);//动态测量
    void ict_error(int error);//错误码
}
