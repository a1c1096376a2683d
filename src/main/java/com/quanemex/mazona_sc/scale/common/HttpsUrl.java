/*
 * Holds the server endpoint addresses and JSON field names as string constants. Each endpoint is
 * BaseUrl plus a relative path; BaseUrl ends with a slash and no path starts with one, so each
 * joined URL has exactly one slash at the seam. The paths form three families, composition,
 * blood/pressure (suffix _ict) and temperature (suffix _tmm), and each family has upload, delete,
 * page and day/week/month routes.
 */
package com.quanemex.mazona_sc.scale.common;

/**
 * Every member is a public static final String built from literals, so each is a compile-time
 * constant that Java inlines into the classes reading it. A change to BaseUrl or a path needs
 * those classes recompiled too.
 */
public class HttpsUrl {
    // 服务器地址
    public static final String BaseUrl = "http://server.example/";
    /** 用户模块 **/

    // 获取邮箱验证码
    public static final String getEmailValidateCodeUrl = BaseUrl + "user/send/validate/code";
    // 验证邮箱或者手机验证码是否正确
    public static final String checkEmailValidateCodeUrl = BaseUrl + "user/checkCode";
    // 获取手机验证码
    public static final String getPhoneValidateCodeUrl = BaseUrl + "user/send/validate/code2";
    // 验证昵称是否存在
    public static final String getNickNameValidateUrl = BaseUrl + "user/validate";
    // 邮箱注册服务器地址
    public static final String registEmailUrl = BaseUrl + "user/register";
    // 手机注册服务器地址
    public static final String registPhoneUrl = BaseUrl + "user/register4";
    // 邮箱找回密码
    public static final String emailFindPwd = BaseUrl + "user/retrieve/password";
    // 手机找回密码
    public static final String phoneFindPwd = BaseUrl + "user/retrieve/password2";
    // 邮箱登录服务器地址
    public static final String loginEmailUrl = BaseUrl + "user/login2";
    // 手机登录服务器地址
    public static final String loginPhoneUrl = BaseUrl + "user/login3";
    // 添加子用户
    public static final String addChildUserUrl = BaseUrl + "user/addChild";
    // 修改子用户
    public static final String updateChildUserUrl = BaseUrl + "user/update/info";
    // 删除主用户下的子用户
    public static final String delChildUserUrl = BaseUrl + "user/deleteChildById";

    /** 数据模块 **/
    //测量结果上传(体脂秤,血压计,体温计各自一个URl)
    public static final String uploadData = BaseUrl + "composition/upload";
    /**
     * The other two devices follow the same upload pattern under their own path prefix.
     */
    public static final String uploadData_ict = BaseUrl + "blood/pressure/upload";
    public static final String uploadData_tmm = BaseUrl + "temperature/upload";
    //删除历史记录数据
    public static final String delHisData = BaseUrl + "composition/deleteById";
    /**
     * Delete routes mirror the upload ones, with the same three prefixes, each ending in
     * deleteById.
     */
    public static final String delHisData_ict = BaseUrl + "blood/pressure/deleteById";
    public static final String delHisData_tmm = BaseUrl + "temperature/deleteById";
    //获取历史记录数据(获取页面/日/周/月数据,体脂秤,血压计,体温计各自一个URl)
    public static final String getHostoryDatas = BaseUrl + "composition/get/page/data";
    /**
     * The day, week and month variants differ only in the last path segment, so a caller picks a
     * period by choosing the constant; nothing here builds the suffix at run time.
     */
    public static final String getHostoryDatas_day = BaseUrl + "composition/get/data/day";
    public static final String getHostoryDatas_week = BaseUrl + "composition/get/data/week";
    public static final String getHostoryDatas_month = BaseUrl + "composition/get/data/month";

    /**
     * Same four routes as the composition set, under the blood/pressure prefix.
     */
    public static final String getHostoryDatas_ict = BaseUrl + "blood/pressure/get/page/data";
    public static final String getHostoryDatas_day_ict = BaseUrl + "blood/pressure/get/data/day";
    public static final String getHostoryDatas_week_ict = BaseUrl + "blood/pressure/get/data/week";
    public static final String getHostoryDatas_month_ict = BaseUrl + "blood/pressure/get/data/month";

    /**
     * Same four routes again, under the temperature prefix.
     */
    public static final String getHostoryDatas_tmm = BaseUrl + "temperature/get/page/data";
    public static final String getHostoryDatas_day_tmm = BaseUrl + "temperature/get/data/day";
    public static final String getHostoryDatas_week_tmm = BaseUrl + "temperature/get/data/week";
    public static final String getHostoryDatas_month_tmm = BaseUrl + "temperature/get/data/month";


    //获取历史记录详细数据(日/周/月数据,体脂秤,血压计,体温计各自一个URl)
    public static final String getHostoryDatas_details_day = BaseUrl + "composition/get/detailData/day";
    /**
     * Detail routes use detailData in place of data, with the same day/week/month split.
     */
    public static final String getHostoryDatas_details_week = BaseUrl + "composition/get/detailData/week";
    public static final String getHostoryDatas_details_month = BaseUrl + "composition/get/detailData/month";

    /**
     * Blood pressure detail routes, mirroring the composition ones.
     */
    public static final String getHostoryDatas_details_day_ict = BaseUrl + "blood/pressure/get/detailData/day";
    public static final String getHostoryDatas_details_week_ict = BaseUrl + "blood/pressure/get/detailData/week";
    public static final String getHostoryDatas_details_month_ict = BaseUrl + "blood/pressure/get/detailData/month";

    /**
     * Temperature detail routes, mirroring the composition ones.
     */
    public static final String getHostoryDatas_details_day_tmm = BaseUrl + "temperature/get/detailData/day";
    public static final String getHostoryDatas_details_week_tmm = BaseUrl + "temperature/get/detailData/week";
    public static final String getHostoryDatas_details_month_tmm = BaseUrl + "temperature/get/detailData/month";

    /** 体脂秤相关数据 **/
    //测量结果字段
    public static final String HTTP_WEIGHT = "weight";  //体重
    /**
     * BaseJsonGenerator writes these same key literals directly rather than reading these
     * constants, so renaming one here does not change the bodies it builds.
     */
    public static final String HTTP_BMI = "bmi";        //BMI
    public static final String HTTP_PHYSICA_AGE = "physicalAge";    //身体年龄
    public static final String HTTP_BONEMASS = "boneMass";          //骨量
    public static final String HTTP_MOISTURE = "moisture";          //水分
    public static final String HTTP_BMR = "bmr";        //基础代谢
    public static final String HTTP_VISCERAL_FAT = "visceralFat";   //内脏脂肪
    public static final String HTTP_TEST_DATE = "testDate";         //测量时间
    public static final String HTTP_HEART_RATE = "heartRate";       //心率
    public static final String HTTP_BONEMINERALCONTENT = "boneMineralContent";  //矿物质
    public static final String HTTP_PROTEIN = "protein";          //蛋白
    public static final String HTTP_FAT_LEVEL = "fatLevel";       //脂肪等级
    public static final String HTTP_MUSCLELEVEL = "muscleLevel";  //肌肉等级
    public static final String HTTP_WATER_LEVEL = "waterLevel";   //水分等级
    public static final String HTTP_WEIGHT_LEVEL = "weightLevel"; //体重等级
    public static final String HTTP_VIS_FAT_LEVEL = "visfatLevel";//内脏脂肪等级
    public static final String HTTP_PROTEINLEVEL = "proteinLevel";//蛋白等级
    public static final String HTTP_IMPEDANCE = "impedance";       //阻抗
    public static final String HTTP_BMR_LEVEL = "bmrLevel";        //基础等级
    public static final String HTTP_BONE_LEVEL = "boneLevel";      //骨量等级
    /**
     * The shape value travels under the key size, the same key BaseJsonGenerator writes for
     * model.shape.
     */
    public static final String HTTP_SHAPE = "size";
    public static final String HTTP_BODY_SOCRE = "bodySocre";      //体脂得分
    /**
     * adiposeRate is the camel-case key BaseJsonGenerator writes for fat rate; HTTP_ADIPOSE_RATE
     * below holds adipose_rate as a separate key.
     */
    public static final String HTTP_ADIPOSERATE = "adiposeRate";   //脂肪率
    public static final String HTTP_MUSCLEQUANTITY = "muscleQuantity";//肌肉质量
    public static final String HTTP_THERMAL = "thermal";                //热量
    public static final String HTTP_METABOLISM = "metabolism";          //新陈代谢
    public static final String HTTP_BMCLEVEL = "bmcLevel";              //矿物质等级
    public static final String HTTP_BMI_LEVEL = "bmiLevel";             //bmi等级
    public static final String HTTP_ADIPOSE_RATE = "adipose_rate";      //脂肪率

    // 上传的参数
    public static final String HTTP_USER_ID = "userId";
    /**
     * Profile and upload parameter names; userId is the key that every measurement upload and
     * history query in BaseJsonGenerator sends.
     */
    public static final String HTTP_BIRTHDAY = "birthday";
    public static final String HTTP_HEIGHT ="height";
    public static final String HTTP_SEX = "sex";
    /**
     * nickName is also the key that the login body uses for the login name.
     */
    public static final String HTTP_NICK_NAME = "nickName";
    public static final String HTTP_PROFESSION = "profession";

}
