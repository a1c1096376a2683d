package com.ch20.btblesdk.impl.scale.callback;

import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;

/**
 * @description:BLE体脂称 设备信息通道回调 包含设备状态 设置指令回调等
 */
public interface ScaleDeivceCallback {

    /**
     * 秤端主动断开蓝牙 这个回调 与 onScaleState 内的断开会同时回调
     */
    void onScaleChang();

    /**
     * 设备端主动上传用户
     * 这个回调 是MCU对APP端发送的设置指令的回复, 原则上必须有回复, 因为来回的可靠性没有保证
     * @param operation 设备端回复结果
     */
    void onScaleUserInfo(int operation);

    /**
     * 设备端主动删除用户
     * 这个回调 是MCU对APP端发送的设置指令的回复, 原则上必须有回复, 因为来回的可靠性没有保证
     * @param operation 设备端回复结果
     */
    void onScaleDeleUserInfo(int operation);

    /**
     * 设备状态
     * @param operation ScaleDeivceField.DEVICE_STATE_REST_SCREEN : 灭屏状态 ScaleDeivceField.DEVICE_STATE_ELECTRIC_NORMAL : 正常电量
     */
    void onScaleState(int operation);

    /**
     *
     * @param stateBattery 电量状态 值
     * @param state 当前状态 0 代表亮屏, 1 代表灭屏
     * 设备状态
     */
    void onScaleState(int stateBattery, int state);

    /**
     * 设备端主动上传的系统时间
     * @param time 设备端系统时间 格式 yyyyMMddHHmmss 20180817144000 代表  2018年8月17日14:40:00 ,  设备端从未设置 时间 误差值为 整个开机的时间
     */
    void onScaleTime(String time);

    /**
     * 设备端主动上传的单位
     * @param unit ScaleDeivceField.DEVICE_KG : 公斤 ScaleDeivceField.DEVICE_LB : 磅
     */
    void onScaleUnit(int unit);

    /**
     * 这个回调 是MCU对APP端发送的设置指令的回复, 原则上必须有回复, 因为来回的可靠性没有保证
     * @param operation ScaleDeivceField.APP_OPERATION_DIS_BLE : 关闭蓝牙 APP_OPERATION_CLEAR : 清空历史数据
     */
    void onScaleOperation(int operation, int data);

    /**
     * 设备端 主动上传版本信息
     * @param firmwarn 固件版本号
     * @param firmwarType1 固件类型编号1
     * @param firmwarType2 固件类型编号2
     */
    void onScaleVersion(String firmwarn, String firmwarType1, String firmwarType2);

    /**
     * 这个回调 是MCU对APP端发送的设置指令的回复, 原则上必须有回复, 因为来回的可靠性没有保证
     * @param results 设备端返回的用户信息
     */
    void onScaleGetUserInfo(ModelScaleUser results);
}
