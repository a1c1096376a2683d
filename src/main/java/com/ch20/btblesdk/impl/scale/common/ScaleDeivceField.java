package com.ch20.btblesdk.impl.scale.common;

/**
 * @description: 定义一些字段 方便使用
 *
 */

public class ScaleDeivceField {

    /** 设备端状态 */
    public static final int DEVICE_STATE_REST_SCREEN = 0;

    /**
     * Incoming screen state is 0 off and 1 on, while the outgoing APP_STATE_ requests use 1 off
     * and 2 on, so the two sets are not interchangeable.
     */
    public static final int DEVICE_STATE_BRIGHT_SCREEN = 1;

    /**
     * Battery codes reuse 0 and 1, so which meaning applies depends on the callback argument that
     * carries the value.
     */
    public static final int DEVICE_STATE_ELECTRIC_NORMAL = 0;

    public static final int DEVICE_STATE_ELECTRIC_LOW = 1;

    /** 设备端更新用户 用户结果 */

    public static final int DEVICE_USER_INFO_SEND_SUCCESS = 0;
    /** 设备端更新用户 用户结果 失败 */
    public static final int DEVICE_USER_INFO_SEND_FAIL = 1;

    public static final int DEVICE_USER_INFO_SEND_GET = 2;

    /** app 操作指令  */

    public static final int DEVICE_OPERATION_DIS_BLE = 0;

    public static final int DEVICE_OPERATION_CLEAR = 1;

    /** 设备端操作结果  */
    public static final int DEVICE_OPERATION_SUCCESS = 0;

    public static final int DEVICE_OPERATION_FAIL = 1;

    /** app 请求数据信息  */

    public static final int APP_OPERATION_DIS_BLE = 0;

    /**
     * Same values as DEVICE_OPERATION_DIS_BLE and DEVICE_OPERATION_CLEAR; onScaleOperation
     * documents these APP_ names.
     */
    public static final int APP_OPERATION_CLEAR = 1;

    /** 设备端删除用户 */
    public static final int DEVICE_USER_INFO_DELE_SUCCESS = 0;

    public static final int DEVICE_USER_INFO_DELE_FAIL = 1;

    /** app 单位 */
    public static final int APP_KG = 0;
    /**
     * APP_ and DEVICE_ units share the numbering 0 kg, 1 lb, 2 st; ModelScaleResult.toString
     * labels only 0 and 1.
     */
    public static final int APP_LB = 1;
    public static final int APP_ST = 2;

    /** app  一位性别*/
    public static final int APP_SEX_1 = 0;
    public static final int APP_SEX_2 = 1;

    /** app 体形 */
    public static final int APP_MODEL_1 = 0;
    public static final int APP_MODEL_2 = 1;
    public static final int APP_MODEL_3 = 2;
    public static final int APP_MODEL_4 = 3;

    /** 秤的单位 */

    public static final int DEVICE_KG = 0;

    public static final int DEVICE_LB = 1;

    public static final int DEVICE_ST = 2;

    /** 查看一条历史数据 */
    public static final int DEVICE_HISTORY_SIGN_ONE = 1;
    /** 查看多条历史数据 */
    public static final int DEVICE_HISTORY_SIGN_MORE = 2;


    /**系统 时间  */
    public static final int APP_SYS_TIME = 1;
    /**系统 单位  */
    public static final int APP_SYS_UNIT = 2;
    /**系统 版本号  */
    public static final int APP_SYS_VERSION = 3;
    /**系统 用户信息  */
    public static final int APP_SYS_USER_INFO = 4;
    /**系统 测量完成回复  */
    public static final int APP_SYS_MEASURE_ACK_ONE = 5;
    /**系统 测量完成回复  */
    public static final int APP_SYS_MEASURE_ACK_TWO = 6;
    /**系统 办公 用户选择回复  */
    public static final int APP_SYS_OFFICE_ACK_ONE = 7;
    /**系统 办公  历史数据发送完毕 回复  */
    public static final int APP_SYS_OFFICE_ACK_TWO = 8;
    /**系统  查看历史 时间  */
    public static final int APP_QUERY_HISTORY = 9;
    /**系统  测量 结果  */
    public static final int APP_MEASURE_ACK = 10;
    /**系统  历史 结果  */
    public static final int APP_HISTORY_ACK = 11;
    /**系统  心跳  */
    public static final int APP_SYS_HEART_BEART = 12;

    /**设备端 设置单位  */
    public static final int APP_SET_UNIT = 1;

    /**设备端 获取单位  */
    public static final int APP_GET_UNIT = 0;

    /**设备端 删除单个用户  */
    public static final int APP_DELETE_ONE_USER = 0;

    /**设备端 删除所有用户  */
    public static final int APP_DELETE_ALL_USER = 1;

    /**设备端 设置时间  */
    public static final int APP_TIME_SET = 1;

    /**设备端 获取时间  */
    public static final int APP_TIME_GET = 0;

    /** 设备端 更新   Ota类型*/

    public static final int APP_OTA_TYPE_1 = 0;
    /**
     * OTA types count from 0, while the APP_SYS_ request ids above count from 1.
     */
    public static final int APP_OTA_TYPE_2 = 1;
    public static final int APP_OTA_TYPE_3 = 2;

    /**设置灭屏  */
    public static final int APP_STATE_REST_SCREEN = 1;

    /**设置亮屏  */

    public static final int APP_STATE_BRIGHT_SCREEN = 2;

    /**获取当前  */

    public static final int APP_STATE_GET = 0;
}
