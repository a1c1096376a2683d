/*
 * Collects the app's shared constants. These are device and measurement type codes, string
 * identifiers paired with the values they may take, and numeric limits. For example,
 * APP_WEIGHT_UNIT pairs with kg or lb, and IS_LOGIN pairs with "1". Height has two ranges: a wide
 * one from 1 to 250 and a narrower one from 100 to 220 cm. The feet-and-inch limits of 3 ft 4 in
 * and 7 ft 2 in equal 40 in, about 101.6 cm, and 86 in, about 218.4 cm, so they roughly match the
 * narrower cm range.
 */
package com.quanemex.mazona_sc.scale.common;

/**
 * APP的参数描述类
 */
public class AppField {

    /**
     * DEVICE_SCALE and the five codes 101 to 105 are all distinct ints, so a switch over them can
     * tell a device type from a measurement type.
     */
    public static final int DEVICE_SCALE = 1;
    public static final int DEVICE_SCALE_WEIGHT = 101;
    public static final int DEVICE_SCALE_FAT = 102;
    public static final int DEVICE_SCALE_BMI = 103;
    public static final int DEVICE_SCALE_BMR = 104;
    public static final int DEVICE_SCALE_PROTEIN = 105;

    //是否存在服务
    public static final String IS_SYS_SERVICE = "is_sys_service";

    //是否第一次开启这个APP
    public static final String IS_FIRST_APP = "is_first_app";

    //是不是登录的状态
    public static final String IS_LOGIN = "is_login";

    //登录状态为1
    public static final String IS_LOGIN_STATE = "1";

    //登录信息
    public static final String LOGIN_INFO = "login_info";

    //选择设备
    public static final String SELECTOR_DEVICE = "selector_device";

    //绑定的血压计的蓝牙地址
    public static final String BIND_ICT_BLUETOOTH_ADDRESS = "bind_ict_bluetooth_address";

    //绑定的体温计的蓝牙地址
    public static final String BIND_TMM_BLUETOOTH_ADDRESS = "bind_tmm_bluetooth_address";

    //第一次测量血压剂
    public static final String IS_FIRST_ICT_MEASURE = "is_first_ict_measure";

    /**
     * 当前登录的主账户ID
     */
    public static final String LOGIN_USER_MAIN_ID = "login_user_main_id";

    /**
     * 当前登录的主账户下的子账户ID
     */
    public static final String LOGIN_USER_CHILD_ID = "login_user_child_id";

    /**
     * This value is upper case and equals its own name, unlike the lowercase identifiers around
     * it, so any lookup must match that case exactly.
     */
    public static final String UI_MENU = "UI_MENU";
    /**
     * 主账户邮箱
     */
    public static final String APP_MAIN_USER_EMAIL = "app_main_user_email";
    /**
     * APP_体重单位
     */
    public static final String APP_WEIGHT_UNIT = "app_weight_unit";
    /**
     * kg
     */
    public static final String APP_WEIGHT_UNIT_KG = "kg";
    /**
     * lb
     */
    public static final String APP_WEIGHT_UNIT_LB = "lb";


    /**
     * 身高单位
     */
    public static final String APP_HEIGHT_UNIT = "app_height_unit";
    /**
     * cm
     */
    public static final String APP_HEIGHT_UNIT_CM = "cm";
    /**
     * ft
     */
    public static final String APP_HEIGHT_UNIT_FT = "ft";

    /**
     * 身高最小值
     */
    public static final int HEIGHT_MIN_VALUE = 1;
    /**
     * 身高最大值
     */
    public static final int HEIGHT_MAX_VALUE = 250;
    /**
     * 体重最小值
     */
    public static final float WEIGHT_MIN_VALUE = 0;
    /**
     * 体重最大值
     */
    public static final int WEIGHT_MAX_VALUE = 300;
    /**
     * 体重差值
     */
    public static final int WEIGTH_DIFFERENCE = 3;

    /**
     * 血压单位
     */
    public static final String APP_ICT_UNIT = "app_ict_unit";
    /**
     * kpa
     */
    public static final String APP_ICT_UNIT_KPA = "kpa";
    /**
     * mmHg
     */
    public static final String APP_ICT_UNIT_MMHG = "mmhg";

    /**
     * 体温单位
     */
    public static final String APP_TMM_UNIT = "app_tmm_unit";
    //℃
    public static final String APP_TMM_UNIT_C = "℃";
    //℉
    public static final String APP_TMM_UNIT_F = "℉";


    // 绑定的秤的蓝牙地址
    public static final String BIND_SCALE_BLUETOOTH_ADDRESS_K90 = "bind_scale_bluetooth_address_k90";
    /**
     * One identifier per scale model, with K90 just above, keeps a separate bound address for each
     * of K90, K80 and K70.
     */
    public static final String BIND_SCALE_BLUETOOTH_ADDRESS_K80 = "bind_scale_bluetooth_address_k80";
    public static final String BIND_SCALE_BLUETOOTH_ADDRESS_K70 = "bind_scale_bluetooth_address_k70";


    //秤的OTA文件名
    public static final String OTA_BIN_NAME = "EF-670B4SL_ota_v1.0.11_scale.bin";
    /**
     * IDENTITY_MODEL_0 and IDENTITY_MODEL_1 share the values 0 and 1 with PROFESSION_MODEL_0 and
     * PROFESSION_MODEL_1. A stored int alone therefore does not show which of the two sets it
     * belongs to.
     */
    public static final int IDENTITY_MODEL_0 = 0;
    public static final int IDENTITY_MODEL_1 = 1;
    public static final int IDENTITY_MODEL_2 = 2;

    //普通模式
    public static final int PROFESSION_MODEL_0 = 0;
    //运动模式
    public static final int PROFESSION_MODEL_1 = 1;


    //身高上限（厘米单位）
    public static final int HEIGHT_NORMAL_CM_MAX_VALUE = 220;
    //身高下限（厘米单位）
    public static final int HEIGHT_NORMAL_CM_MIN_VALUE = 100;
    //英尺和英寸下限1
    public static final int HEIGHT_NORMAL_FT_MIN_VALUE_1 = 3;
    //英尺和英寸下限2
    public static final int HEIGHT_NORMAL_FT_MIN_VALUE_2 = 4;
    //英尺和英寸上限1
    public static final int HEIGHT_NORMAL_FT_MAX_VALUE_1 = 7;
    //英尺和英寸上限2
    public static final int HEIGHT_NORMAL_FT_MAX_VALUE_2 = 2;

}
