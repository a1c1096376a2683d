/*
 * Login response body: BaseResponse supplies the result code and message, and resultData carries
 * the account's user records as ResultDataBean entries. Both classes are Serializable, so the
 * parsed response can be passed whole where Java serialization is used.
 */
package com.quanemex.mazona_sc.scale.model.user;

import com.quanemex.mazona_sc.scale.model.http.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ModelLoginUserInfo extends BaseResponse implements Serializable {

    /**
     * User records carried by the response; toString prints the list through each ResultDataBean's
     * own toString.
     */
    public List<ResultDataBean> resultData;

    @Override
    public String toString() {
        // The label printed here is LoginResponseSubInfo rather than the class name, so log
        // searches must use that string.
        return "LoginResponseSubInfo{" +
                "resultData=" + resultData +
                ", resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }

    public static class ResultDataBean implements Serializable {

        public long userId;//用户ID1
        public long mainId;//用户标识2
        public String nickName;//用户昵称3
        public String email;//邮箱
        public String mobilePhone;//手机号码5
        public int height;//身高6
        public float weight;//体重7
        /**
         * Weight in pounds sent alongside the kilogram weight, so a pound value need not be
         * converted from kilograms.
         */
        public float weightLB;//体重LB
        public String birthday;//生日8
        public int sex;//性别 0女 1男9
        public String photo = "";//头像
        public int profession;//职业11
        public int identity;//用户身份 0普通用户 1婴幼儿用户 2 父母 3 普通医护 4 普通运动员 5 专业医护 6 专业运动员 13
        /**
         * Impedance arrives as a String here, unlike the int field of the same name in
         * ModelMeasureData.
         */
        public String impedance;//电阻14
        public String createDate;//创建日期
        public String updateDate;//更新日期
        /**
         * Target weight is a double while weight is a float; ModelUser keeps the same double type
         * for this value.
         */
        public double targetWeight;//目标体重

        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "userId=" + userId +
                    ", mainId=" + mainId +
                    ", nickName='" + nickName + '\'' +
                    ", email='" + email + '\'' +
                    ", mobilePhone='" + mobilePhone + '\'' +
                    ", height=" + height +
                    ", weight=" + weight +
                    ", weightLB=" + weightLB +
                    ", birthday='" + birthday + '\'' +
                    ", sex=" + sex +
                    ", profession=" + profession +
                    ", identity=" + identity +
                    ", impedance=" + impedance +
                    ", createDate='" + createDate + '\'' +
                    ", updateDate='" + updateDate + '\'' +
                    ", targetWeight=" + targetWeight +
                    '}';
        }
    }
}
